/*
 * Passes each focus change on the view it is attached to into BillPaymentActivity.submitBilling,
 * with true when the view gained focus and false when it lost it.
 */
package app.ui;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {

    private BillPaymentActivity listener;

    public FocusListener(BillPaymentActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.listener.submitBilling(hasFocus);
    }
}
