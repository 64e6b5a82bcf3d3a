package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Handles a tap in the ticket-status dialog. It turns the position into the status code that the
 * Apply filter compares with StatusType, shows the label, and hides and clears the date filter so
 * only one of the two is active.
 */
final class TicketStatusItemClickListener implements AdapterView.OnItemClickListener {
    private HistoryTicketActivity owner;
    private String[] statusLabels;
    private TextView targetText;
    private Dialog dialog;

    TicketStatusItemClickListener(final HistoryTicketActivity activity, String[] labels, TextView view, Dialog dialog) {
        this.owner = activity;
        this.statusLabels = labels;
        this.targetText = view;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View elementView, int position, long id) {
        // Each position has its own code: 0 gives 1, 1 gives -2 and 2 gives -3. Any other position
        // leaves the -1 set when the dialog opened.
        switch (position) {
            case 0:
                owner.selectedTicketStatus = 1;
                break;
            case 1:
                owner.selectedTicketStatus = -2;
                break;
            case 2:
                owner.selectedTicketStatus = -3;
                break;
        }
        String status = statusLabels[position];
        targetText.setText(status);
        // Clearing selectedDate makes the date test pass for every booking while a ticket status
        // is chosen.
        owner.layoutStartDate.setVisibility(View.GONE);
        owner.selectedDate = "";
        dialog.dismiss();
    }
}
