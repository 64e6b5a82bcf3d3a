/*
 * Passes a tap on one flight-following row to the adapter's listener, with the row position fixed
 * when this listener was created.
 */
package app.ui;

import android.view.View;

final class ItemClickListener4 implements View.OnClickListener {
    private int position;
    private FlightFollowingAdapter adapter;

    ItemClickListener4(FlightFollowingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at tap time rather than at construction, so a
        // listener set on the adapter later still receives the call.
        this.adapter.listener.onItemClick(this.position);
    }
}
