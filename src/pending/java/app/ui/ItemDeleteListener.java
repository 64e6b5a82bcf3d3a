/*
 * Handles a tap on a row's delete area: reports the stored position to the adapter's ItemListener
 * first, then asks itemManager to close every open row.
 */
package app.ui;

import android.view.View;

final class ItemDeleteListener implements View.OnClickListener {
    private FlightFollowingAdapter adapter;
    private int position;

    ItemDeleteListener(FlightFollowingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onItemDelete(this.position);
        this.adapter.itemManager.closeAllItems();
    }
}
