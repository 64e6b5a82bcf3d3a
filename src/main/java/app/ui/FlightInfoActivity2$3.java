/*
 * Receives item events from the flight list adapter: stores the event's VJFlight in selectedFlight
 * and, when that flight is non-null, shows its segments in a bottom sheet with a listener that
 * does nothing.
 */
package app.ui;

import com.brarador.ticketlib.Entity.VJFlight;

import java.util.ArrayList;

final class FlightInfoActivity2$3 implements ItemEventListener {
    private FlightInfoActivity2 activity;

    FlightInfoActivity2$3(FlightInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int eventType, Object data) {
        // Stored before the null check, so an event without a flight clears selectedFlight.
        this.activity.selectedFlight = (VJFlight) data;
        if (this.activity.selectedFlight == null) return;
        TicketUtils.showSegmentBottomSheet(this.activity,
                (ArrayList) this.activity.selectedFlight.getSegments(),
                "", new FlightInfoActivity2$3$3());
    }
}
