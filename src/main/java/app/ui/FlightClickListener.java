/*
 * Forwards a tap on a flight row to the adapter's item listener, passing the row position and
 * flight captured when that row was bound.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.VJFlight;

final class FlightClickListener implements View.OnClickListener {
    private FlightListAdapter2 adapter;
    private VJFlight flight;
    private int position;

    FlightClickListener(FlightListAdapter2 flightListAdapter, int i, VJFlight flight) {
        this.adapter = flightListAdapter;
        this.position = i;
        this.flight = flight;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read from the adapter at tap time, so a null listener means the tap does
        // nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemEvent(position, flight);
        }
    }
}
