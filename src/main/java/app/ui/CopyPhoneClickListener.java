/*
 * On click, passes the brand phone from the payment fragment's tripInfo to UiActions.dial. The
 * number is read when the click happens.
 */
package app.ui;

import android.view.View;

public final class CopyPhoneClickListener implements View.OnClickListener {

    private PaymentFragment fragment;

    public CopyPhoneClickListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UiActions.dial(this.fragment.hostActivity, this.fragment.tripInfo.brandPhone);
    }
}
