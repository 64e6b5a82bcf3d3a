/*
 * Handles taps on a group of flights in the result list and routes them by position. A real list
 * position picks a flight: if the group holds more than one flight, a price sheet lets the user
 * choose; otherwise the group's best flight is used. Either way, the chosen flight and the tapped
 * position go to the activity through access$4200. Position -1 instead opens a detail sheet with
 * the best flight's segments, using the trip type from access$3300.
 */
package app.ui;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FDepart;
import com.brarador.ticketlib.Entity.Flight;
import com.brarador.ticketlib.Entity.GroupFlight;
import com.brarador.ticketlib.Entity.IFlight;
import com.brarador.ticketlib.Entity.Segment;

final class FlightResultActivity$12 implements ItemEventListener {
    final FlightResultActivity activity;


    FlightResultActivity$12(FlightResultActivity FlightResultActivity) {
        activity = FlightResultActivity;
    }

    @Override
    public void onItemEvent(int position, Object objects) {
        final GroupFlight flights = (GroupFlight) objects;
        if (flights == null) return;
        // Position -1 asks for details rather than a selection.
        if (position != -1) {
            if (flights.getListFlight() != null && flights.getListFlight().size() > 1) {
                // several flights in the group: let the user pick one
                TicketUtils.showPriceBottomSheet(activity, flights.getListFlight(), FlightResultActivity.access$3500(activity), activity.getString(R.string.vmb20_lbl_select_flight), new ItemEventListener() {
                    @Override
                    public void onItemEvent(int i, Object object) {
                        Flight flight = (Flight) object;
                        if (flight == null) return;
                        // The tapped row position from the outer event, not the sheet's index i,
                        // is passed on.
                        FlightResultActivity.access$4200(activity, flight, position);

                    }
                });

            } else {
                FlightResultActivity.access$4200(activity, flights.getBestFlight(), position);

            }
        } else {
            // position -1: show the best flight's segments
            IFlight flight = new IFlight();
            FDepart flightGone = new FDepart();
            // A group without a best flight shows no sheet.
            if (flights.getBestFlight() != null) {
                // Hiding is set on the best flight's own segment objects, so the change persists
                // after the sheet closes.
                for (Segment temp : flights.getBestFlight().getSegments()) {
                    temp.setHide(true);
                }

                flightGone.setSegments(flights.getBestFlight().getSegments());
                flight.setFDepart(flightGone);


                // The sheet opens only when at least one segment exists.
                if (flight.getFDepart() != null && flight.getFDepart().getSegments() != null && flight.getFDepart().getSegments().size() > 0) {
                    TicketUtils.showFlightBottomSheet(activity, flight, FlightResultActivity.access$3300(activity), false, "", new FlightResultActivity$12$5());
                }
            }

        }
    }
}
