package app.ui;

import android.view.View;

final class ResetOtpClickListener implements View.OnClickListener {
    private LoginOtpActivity activity;

    ResetOtpClickListener(LoginOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginOtpActivity loginOtpActivity = this.activity;
        loginOtpActivity.sendRequest(RequestBuilder.buildPinRequest(loginOtpActivity.paymentCode,
                ActionType.OtpMode.LOGIN.getValue()));
    }
}
