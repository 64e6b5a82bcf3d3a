/*
 * Forwards every focus change on its view to the detail activity, passing whether the view gained
 * focus so the voucher QR is refreshed accordingly.
 */
package app.ui;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public FocusChangeListener(QrDetailActivity qrDetailActivity) {
        focusTarget = qrDetailActivity;
    }


    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        focusTarget.refreshVoucherQr(hasFocus);
    }

    private QrDetailActivity focusTarget;

}
