/*
 * Holds the trip type, the logo url, both adapters and both chosen flights, and exposes them to
 * helper classes through static access methods. A selection either stores the flight, moves an
 * adapter's selectedPosition and rebinds its rows, or, in access$4200, does both.
 */
package app.ui;

import com.brarador.ticketlib.Entity.Flight;

/**
 * Flight search results grouped by flight (FlightListAdapter rows): picking a group, or one flight
 * of a group, selects the departure or return flight and marks its row.
 */
public class FlightResultActivity extends TicketBaseActivity {
    FlightConstants.TripType tripType;
    String logoUrl;
    FlightListAdapter departAdapter;
    FlightListAdapter returnAdapter;
    Flight departFlight;
    Flight returnFlight;

    static FlightConstants.TripType access$3300(FlightResultActivity activity) {
        return activity.tripType;
    }

    static String access$3500(FlightResultActivity activity) {
        return activity.logoUrl;
    }

    static FlightListAdapter access$3900(FlightResultActivity activity) {
        return activity.departAdapter;
    }

    static void access$3700(FlightResultActivity activity, Flight flight) {
        activity.departFlight = flight;
    }

    static void access$3400(FlightResultActivity activity, Flight flight) {
        activity.returnFlight = flight;
    }

    /**
     * Only marks the departure row; departFlight is set separately, through access$3700 or
     * access$4200.
     */
    static void access$4000(FlightResultActivity activity, int position, Flight flight) {
        activity.markRow(activity.departAdapter, position);
    }

    static void access$4100(FlightResultActivity activity, int position, Flight flight) {
        activity.markRow(activity.returnAdapter, position);
    }

    /**
     * Stores the departure flight and marks its row in a single call.
     */
    static void access$4200(FlightResultActivity activity, Flight flight, int position) {
        activity.departFlight = flight;
        activity.markRow(activity.departAdapter, position);
    }

    private void markRow(FlightListAdapter adapter, int position) {
        // A null adapter leaves the selection untouched rather than failing.
        if (adapter == null) return;
        adapter.selectedPosition = position;
        // Rebinding lets each row compare itself with the new selectedPosition.
        adapter.notifyDataSetChanged();
    }
}
