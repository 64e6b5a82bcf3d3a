/*
 * On click, opens an SMS to the trip driver's mobile number from the fragment's host activity;
 * tripInfo must be set by then.
 */
package app.ui;

import android.view.View;

public final class ShareClickListener2 implements View.OnClickListener {

    private PaymentFragment fragment;

    public ShareClickListener2(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UiActions.sendSms(this.fragment.hostActivity, this.fragment.tripInfo.driverMobileNo);
    }
}
