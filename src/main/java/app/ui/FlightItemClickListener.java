/*
 * Forwards a tap on a flight row to the adapter's listener with the position and flight captured
 * at bind time; the listener is read on each click and a null one is skipped.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.VJAncillaryFlight;

final class FlightItemClickListener implements View.OnClickListener {
	private FlightAddOnAdapter adapter;
	private int position;
	private VJAncillaryFlight flight;

	FlightItemClickListener(final FlightAddOnAdapter adapter, final int position, final VJAncillaryFlight flight) {
		this.adapter = adapter;
		this.position = position;
		this.flight = flight;
	}

	@Override
	public final void onClick(final View view) {
		if (this.adapter.listener != null) {
			this.adapter.listener.onItemEvent(this.position, this.flight);
		}
	}
}
