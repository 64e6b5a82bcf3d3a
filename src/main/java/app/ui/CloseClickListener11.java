/*
 * Close button for the history filter. It hides the owner's filter layout and shows its content
 * layout again.
 */
package app.ui;

import android.view.View;

final class CloseClickListener11 implements View.OnClickListener {
    private HistoryTicketActivity owner;

    CloseClickListener11(final HistoryTicketActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        owner.filterLayout.setVisibility(View.GONE);
        owner.contentLayout.setVisibility(View.VISIBLE);
    }
}
