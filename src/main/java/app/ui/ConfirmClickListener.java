/*
 * Handles the Next button. When the activity's OTP check passes, it sends a query request built
 * from the stored payment code, the trimmed OTP text (empty when none) and the app version.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private LoginOtpActivity activity;

    ConfirmClickListener(LoginOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The check shows its own notice dialog when it fails, so a false result just ends the
        // click with no request sent.
        if (LoginOtpActivity.access$3400(this.activity)) {
            LoginOtpActivity loginOtpActivity = this.activity;
            String paymentCode = loginOtpActivity.paymentCode;
            OtpEditText otpView = LoginOtpActivity.access$3300(this.activity).otpView;
            loginOtpActivity.sendRequest(RequestBuilder.buildQueryRequest(paymentCode,
                    (TextUtils.isEmpty(otpView.otpText) ? "" : otpView.otpText).trim(),
                    SessionManager.getAppVersion(this.activity)));
        }
    }
}
