/*
 * Single-button notice shown after an activation reply whose data was saved. Its confirm clears
 * the app cache and then closes all activities in the task; any exception from finishAffinity is
 * caught, so it does not escape the callback.
 */
package app.ui;

import android.content.Context;

import androidx.core.app.ActivityCompat;

final class ActiveOtpNoticeDialog extends MessageDialog {
    private ActiveOtpActivity activity;

    ActiveOtpNoticeDialog(ActiveOtpActivity paramActiveOtpActivity, Context paramContext, String paramString1, String paramString2, String paramString3) {
        super(paramContext, paramString1, paramString2, paramString3);
        activity = paramActiveOtpActivity;
    }

    @Override
    public final void onConfirm() {
        AppUtils.clearCache(activity);
        try {
            ActivityCompat.finishAffinity(activity);
        } catch (Exception e) {
        }
    }
}
