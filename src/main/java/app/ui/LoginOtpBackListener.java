package app.ui;

import android.view.View;

/** The login-OTP screen's leave dialog: its agree button closes the screen. */
final class LoginOtpBackListener implements View.OnClickListener {
    private final LoginOtpActivity activity;

    LoginOtpBackListener(LoginOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
