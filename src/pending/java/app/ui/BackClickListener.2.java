package app.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private LoginOtpActivity activity;

    BackClickListener(LoginOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
