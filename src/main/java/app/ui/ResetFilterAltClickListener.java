/*
 * Clears the date and ticket-status selections, their labels and the stored values. It shows both
 * rows again, because choosing a date hides the ticket-status row and choosing a ticket status
 * hides the date row.
 */
package app.ui;

import android.view.View;

final class ResetFilterAltClickListener implements View.OnClickListener {
    private HistoryTicketActivity owner;

    ResetFilterAltClickListener(final HistoryTicketActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        owner.selectedTicketStatus = -1;
        owner.selectedDate = "";
        owner.startDateText.setText("");
        owner.ticketStatusText.setText("");
        owner.layoutStartDate.setVisibility(View.VISIBLE);
        owner.layoutTicketStatus.setVisibility(View.VISIBLE);
    }
}
