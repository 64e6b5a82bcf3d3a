/*
 * Handles a tap in the payment-status dialog. It stores the tapped position as the activity's
 * payment selection, copies the matching label into the payment-status text view, which fires
 * PaymentStatusTextWatcher, and then closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class PaymentStatusItemClickListener implements AdapterView.OnItemClickListener {
    private Dialog dialog;
    private HistoryTicketActivity owner;
    private String[] statusLabels;
    private TextView targetText;

    PaymentStatusItemClickListener(final HistoryTicketActivity activity, String[] labels, TextView view, Dialog dialog) {
        this.owner = activity;
        this.statusLabels = labels;
        this.targetText = view;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View elementView, int position, long id) {
        // The position is stored unchanged, so the label order in PaymentStatusClickListener
        // defines the meaning of 0 and 1.
        owner.selectedPaymentStatus = position;
        String status = statusLabels[position];
        targetText.setText(status);
        dialog.dismiss();
    }
}
