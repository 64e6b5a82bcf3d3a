/*
 * Handles flight item event -99 by wrapping the chosen flight's segments in a one-way IFlight and
 * showing it in a bottom sheet with the booking's status. Picking a segment there builds a search
 * request from that segment, the flight's airline code and the booking code. The activity's
 * submitRoundTrip then receives it with 300.
 */
package app.ui;

import com.brarador.ticketlib.Entity.FDepart;
import com.brarador.ticketlib.Entity.IFlight;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_FlightSearchConditionEntity;
import com.brarador.ticketlib.Entity.Segment;
import com.brarador.ticketlib.Entity.VJLstFlight;

final class SegmentSelectListener2 implements ItemEventListener {
    final TicketDetailActivity activity;

    SegmentSelectListener2(TicketDetailActivity a) {
        activity = a;
    }
    @Override
        public final void onItemEvent(int actionId, Object obj) {
        // Any other action id is ignored.
        if (actionId == -99) {
            final VJLstFlight flight = (VJLstFlight) obj;
            IFlight selectFlight = new IFlight();
            FDepart fromFlight = new FDepart();
            for (Segment item : flight.getSegments()) {
                // Needs historyResult and its data to be non-null here; a domestic value of 1
                // hides every segment, and any other value shows them.
                item.setHide(activity.historyResult.data.getDomestic() == 1);
            }
            fromFlight.setSegments(flight.getSegments());
            selectFlight.setFDepart(fromFlight);
            TicketUtils.showFlightBottomSheet(activity, selectFlight, FlightConstants.TripType.MotChieu,
                    true, activity.historyResult.data.getStatus(), new ItemEventListener() {
                        @Override
                        public final void onItemEvent(int actionId, Object obj) {
                            Segment seg = (Segment) obj;
                            // Checked when the segment is picked, so no request is built if the
                            // history result or its data is null by then.
                            if (activity.historyResult != null) {
                                if (activity.historyResult.data != null) {

                                    Re_BaseFlightEntity request = new Re_BaseFlightEntity();
                                    String flightNo = seg.getFlightNumber();
                                    // replaceAll treats the decoded string as a regular expression
                                    // and removes every match from the flight number.
                                    flightNo = flightNo.replaceAll(TicketDetailActivity.decodeString(false, new int[]{}, new byte[]{}
                                            ).intern(), "");
                                    // The request is filled by position; the current time in
                                    // milliseconds goes in as a decimal string.
                                    request.data = new Re_FlightSearchConditionEntity(flight.getAirlineCode(),
                                            flightNo,
                                            seg.getOrigCode(), "", 3, "",
                                            activity.historyResult.data.getBookCode(), String.valueOf(
                                            System.currentTimeMillis())
                                    );
                                    activity.submitRoundTrip(request, 300);
                                }
                            }
                        }
                    });
        }
    }
}
