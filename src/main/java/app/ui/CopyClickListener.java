/*
 * On click, passes the driver's mobile number from the payment fragment's tripInfo to
 * UiActions.dial. The number is read at click time, not at construction.
 */
package app.ui;

import android.view.View;

public final class CopyClickListener implements View.OnClickListener {

    private PaymentFragment fragment;

    public CopyClickListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UiActions.dial(this.fragment.hostActivity, this.fragment.tripInfo.driverMobileNo);
    }
}
