/*
 * Click handler for a flight row's detail area. It passes the bound flight to the adapter's
 * listener with position -1, which no real row has, so the listener can tell a detail request
 * apart from a row selection.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.IFlight;

final class FlightAdapter$2 implements View.OnClickListener {
    private FlightAdapter adapter;
    private IFlight flight;

    FlightAdapter$2(FlightAdapter flightAdapter, IFlight iFlight) {
        this.adapter = flightAdapter;
        this.flight = iFlight;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            // The listener is read from the adapter at click time, so it may be null and is
            // checked each time.
            this.adapter.listener.onItemEvent(-1, this.flight);
        }
    }
}
