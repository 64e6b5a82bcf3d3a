/*
 * Submit handler for the activation form that sends nothing unless validateInputs passes. It then
 * builds a transfer request from pendingValue, the OTP (an empty string if unset) and the trimmed
 * password, and sends it through the activity. The reply arrives in the activity's onEntity or
 * onErrorResponse. The confirmation field is only checked during validation and is not sent.
 */
package app.ui;

import com.brarador.agribank3g.entity.RequestData;
import android.text.TextUtils;
import android.view.View;

final class VerifyClickListener implements View.OnClickListener {
    private ActiveOtpActivity activity;

    VerifyClickListener(ActiveOtpActivity paramActiveOtpActivity) {
        activity = paramActiveOtpActivity;
    }

    @Override
    public final void onClick(View paramView) {
        if (activity.validateInputs()) {
            ActiveOtpActivity activity = this.activity;
            String regPhone = activity.pendingValue;
            OtpEditText otpField = activity.otpInput;
            String otpValue = TextUtils.isEmpty(otpField.otpText) ? "" : otpField.otpText;
            String password = activity.passwordLayout.inputField.getText().toString().trim();

            RequestData transfer = RequestBuilder.buildTransferRequest(regPhone, otpValue, password);
            activity.sendRequest(transfer);
        }
    }
}
