/*
 * Forwards a tap on a row's airline selector to the adapter's rank listener, handing it the row's
 * airline text view to fill in.
 */
package app.ui;

import android.view.View;

final class RankClickListener implements View.OnClickListener {
    private PassengerAdapter4.PassengerViewHolder holder;
    private PassengerAdapter4 adapter;

    RankClickListener(PassengerAdapter4 adapter, PassengerAdapter4.PassengerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Read at tap time, so a listener set after binding still works; null leaves the tap
        // unhandled.
        if (adapter.rankListener != null) {
            adapter.rankListener.styleText(holder.hangText);
        }
    }

}
