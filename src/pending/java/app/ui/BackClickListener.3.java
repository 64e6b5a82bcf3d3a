package app.ui;

import android.view.View;

public class BackClickListener implements ItemEventListener, View.OnClickListener {
    private LoginOtpActivity activity;

    BackClickListener() {
    }

    public BackClickListener(LoginOtpActivity activityParam) {
        this.activity = activityParam;
    }

    @Override
    public void onClick(View view) {
        LoginOtpActivity activity1 = this.activity;
        activity1.onBackPressedHandler(view);
    }

    @Override
    public final void onItemEvent(int code, Object param) {
    }
}
