/*
 * Click handler that runs the login OTP activity's normal back behaviour when its view is clicked.
 */
package app.ui;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
    private LoginOtpActivity activity;

    BackClickListener2(LoginOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
