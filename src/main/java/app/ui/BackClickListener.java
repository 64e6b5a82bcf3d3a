/*
 * Back-arrow handler for ActiveOtpActivity that calls onBackPressed, so tapping the arrow behaves
 * like the system Back key.
 */
package app.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private ActiveOtpActivity activity;

    BackClickListener(ActiveOtpActivity paramActiveOtpActivity) {
        activity = paramActiveOtpActivity;
    }

    @Override
    public final void onClick(View paramView) {
        activity.onBackPressed();
    }
}
