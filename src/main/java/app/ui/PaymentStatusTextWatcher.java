/*
 * After each change to the payment-status label, this watcher recomputes the activity's
 * hasActiveFilter flag. It also shows the close icon only while the label has text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class PaymentStatusTextWatcher implements TextWatcher {
    private HistoryTicketActivity owner;

    PaymentStatusTextWatcher(final HistoryTicketActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.hasActiveFilter = owner.hasFilterInput();
        // The visibility is decided from the activity's label field rather than from the s
        // argument.
        owner.statusCloseIcon.setVisibility(TextUtils.isEmpty(owner.paymentStatusText.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
