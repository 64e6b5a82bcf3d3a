package app.ui;

import android.view.View;

/**
 * Forwards row clicks to the adapter's itemClickListener, if one is set.
 */
final class ItemClickListener7 implements View.OnClickListener {
    private HotelListAdapter adapter;
    private HotelListAdapter.ViewHolder holder;

    ItemClickListener7(HotelListAdapter adapter, HotelListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (HotelListAdapter.listenerOf(adapter) != null) {
            // The parent is null and the adapter position is passed as both position and id. The
            // position may be -1 for a removed row.
            HotelListAdapter.listenerOf(adapter).onItemClick(null, holder.rootView, holder.getAdapterPosition(), holder.getAdapterPosition());
        }
    }
}
