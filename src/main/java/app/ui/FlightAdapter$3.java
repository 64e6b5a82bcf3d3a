/*
 * Click handler for a whole flight row. It records the row as the adapter's selection, redraws the
 * list, then reports the row's position and flight to the adapter's listener.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.IFlight;

final class FlightAdapter$3 implements View.OnClickListener {
    private FlightAdapter adapter;
    private IFlight flight;
    private int position;

    FlightAdapter$3(FlightAdapter flightAdapter, int i, IFlight iFlight) {
        this.adapter = flightAdapter;
        this.position = i;
        this.flight = iFlight;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // This is set before notifyDataSetChanged so that the rebind paints this row as selected
        // and the row selected before as plain.
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemEvent(this.position, this.flight);
        }
    }
}
