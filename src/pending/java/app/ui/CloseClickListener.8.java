package app.ui;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private HistoryTicketActivity owner;

    CloseClickListener(final HistoryTicketActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        owner.filterLayout.setVisibility(View.GONE);
        owner.contentLayout.setVisibility(View.VISIBLE);
    }
}
