/*
 * Acts as both the click listener and the item-event listener for the login OTP screen. Clicks are
 * passed with their view to the activity's onBackPressedClick, and item events are ignored.
 */
package app.ui;

import android.view.View;

public class BackClickListener3 implements ItemEventListener, View.OnClickListener {
    private LoginOtpActivity activity;

    BackClickListener3() {
    }

    public BackClickListener3(LoginOtpActivity activityParam) {
        this.activity = activityParam;
    }

    @Override
    public void onClick(View view) {
        LoginOtpActivity activity1 = this.activity;
        activity1.onBackPressedClick(view);
    }

    @Override
    public final void onItemEvent(int code, Object param) {
    }
}
