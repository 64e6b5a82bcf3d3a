/*
 * Opens a dialog listing three ticket-status labels. Before showing it, the listener resets
 * selectedTicketStatus to -1, and TicketStatusItemClickListener maps the tapped position to a
 * status code, sets the label, hides the date row and closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

final class TicketStatusClickListener implements View.OnClickListener {
    private HistoryTicketActivity owner;

    TicketStatusClickListener(final HistoryTicketActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(final View v) {
        HistoryTicketActivity activity = owner;
        TextView ticketStatusText = activity.ticketStatusText;
        activity.selectedTicketStatus = -1;
        Dialog dialog = new Dialog(activity);
        final LayoutInflater inflater = activity.getLayoutInflater();
        // The label order matters: TicketStatusItemClickListener maps positions 0, 1 and 2 to
        // codes 1, -2 and -3.
        String[] statuses = new String[]{activity.getString(R.string.con_han_status), activity.getString(R.string.het_han_status), activity.getString(R.string.da_huy_status)};
        View dialogView = inflater.inflate(R.layout.status_dialog, null);
        ((TextView) dialogView.findViewById(com.facebook.core.R.id.title)).setText(R.string.tinh_trang_ve);
        ListView listView = (ListView) dialogView.findViewById(R.id.listView);
        // The item listener gets the dialog and the label view so it can update the label and
        // dismiss the dialog.
        listView.setOnItemClickListener(new TicketStatusItemClickListener(activity, statuses, ticketStatusText, dialog));
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, statuses));
        dialog.setContentView(dialogView);
        dialog.show();
    }
}
