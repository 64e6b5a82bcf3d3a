/*
 * Dismisses the notice dialog first. Then, if the payment fragment's trip price field exists, it
 * moves focus back to that field.
 */
package app.ui;

import android.view.View;

public final class DismissFocusClickListener implements View.OnClickListener {

    private NoticeDialog4 dialog;

    private PaymentFragment fragment;

    public DismissFocusClickListener(PaymentFragment paymentFragment, NoticeDialog4 noticeDialog4) {
        this.fragment = paymentFragment;
        this.dialog = noticeDialog4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.fragment.edtTripPrice != null) {
            this.fragment.edtTripPrice.requestFocus();
        }
    }
}
