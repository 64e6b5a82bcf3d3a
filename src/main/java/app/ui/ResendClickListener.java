/*
 * Resend handler that builds a PIN request from the activity's pendingValue and the ACTIVE OTP
 * mode and sends it through the activity. No form validation runs first, and pendingValue is read
 * at click time.
 */
package app.ui;

import android.view.View;

final class ResendClickListener implements View.OnClickListener {
    private ActiveOtpActivity activity;

    ResendClickListener(ActiveOtpActivity paramActiveOtpActivity) {
        activity = paramActiveOtpActivity;
    }

    @Override
    public final void onClick(View paramView) {
        ActiveOtpActivity activity = this.activity;
        String regPhone = activity.pendingValue;
        String type = ActionType.OtpMode.ACTIVE.getValue();
        activity.sendRequest(RequestBuilder.buildPinRequest(regPhone, type));
    }
}
