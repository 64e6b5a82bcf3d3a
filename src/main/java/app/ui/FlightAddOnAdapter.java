/*
 * Lists VJAncillaryFlight items in a RecyclerView with one row layout for every position. Each row
 * shows the flight name, formatted total amount and currency code, and gets a
 * FlightItemClickListener that reports the row's position and flight to the adapter's
 * ItemEventListener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.ticketlib.Entity.VJAncillaryFlight;

import java.util.ArrayList;

public final class FlightAddOnAdapter extends RecyclerView.Adapter {
	private static long keySeed = -7155941149242887881L;
	/**
	 * Package-visible so FlightItemClickListener can read it on each click; that listener skips
	 * the call when this is null.
	 */
	ItemEventListener listener;
	private ArrayList<VJAncillaryFlight> flights;

	public FlightAddOnAdapter(final ArrayList<VJAncillaryFlight> flights, final ItemEventListener listener) {
		super();
		this.flights = flights;
		this.listener = listener;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
		final View inflate = LayoutInflater.from(viewGroup.getContext())
				.inflate(com.brarador.Agribank3g.R.layout.vj_item_name, viewGroup, false);
		final FlightViewHolder viewHolder = new FlightViewHolder(inflate);
		return viewHolder;
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
		final FlightViewHolder flightViewHolder = (FlightViewHolder) viewHolder;
		final VJAncillaryFlight vjAncillaryFlight = this.flights.get(n);
		// A null flight leaves the recycled row's text and click listener as they were.
		if (vjAncillaryFlight != null) {
			flightViewHolder.nameView.setText(vjAncillaryFlight.getName() + decodeString(new char[0], 17093).intern() + TicketUtils.formatAmount(String.valueOf(vjAncillaryFlight.getTotalAmount())) + decodeString(new char[0], 60761).intern() + vjAncillaryFlight.getCurrencyCode());
			// A new listener per bind captures position n and this flight, so a recycled row
			// reports its latest binding.
			flightViewHolder.rootLayout.setOnClickListener(new FlightItemClickListener(this, n, vjAncillaryFlight));
		}
	}

	@Override
	public final int getItemCount() {
		if (this.flights == null) {
			return 0;
		}
		return this.flights.size();
	}

	// Decodes an obfuscated string constant.
	private static String decodeString(final char[] array, final int n) {
		final char[] array2 = new char[array.length];
		for (int index = 0; index < array.length; index++) {
			array2[index] = (char) (array[index] ^ index * n ^ FlightAddOnAdapter.keySeed);
		}
		return new String(array2);
	}

	public final class FlightViewHolder extends RecyclerView.ViewHolder
	{
		private TextView nameView;
		private LinearLayout rootLayout;

		public FlightViewHolder(final View view) {
			super(view);
			this.nameView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvName);
			this.rootLayout = (LinearLayout) view.findViewById(com.brarador.Agribank3g.R.id.llRoot);
		}
	}
}
