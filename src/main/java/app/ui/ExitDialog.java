/*
 * Shows a one-button notice whose confirm clears the app cache and then finishes every activity in
 * the task affinity.
 */
package app.ui;

import android.content.Context;

import androidx.core.app.ActivityCompat;

final class ExitDialog extends MessageDialog {
    private LoginOtpActivity activity;

    ExitDialog(LoginOtpActivity activity, Context context, String str, String str2, String str3) {
        super(context, str, str2, str3);
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        AppUtils.clearCache(this.activity);
        ActivityCompat.finishAffinity(this.activity);
    }
}
