/*
 * Clears the payment-status label when its close icon is tapped; PaymentStatusTextWatcher then
 * reacts to the empty text.
 */
package app.ui;

import android.view.View;

final class ClearPaymentStatusClickListener implements View.OnClickListener {
    private HistoryTicketActivity owner;

    ClearPaymentStatusClickListener(final HistoryTicketActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        owner.paymentStatusText.setText("");
    }
}
