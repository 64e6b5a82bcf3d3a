/*
 * Two-button dialog that ActiveOtpActivity shows after saving activation data. Confirming opens
 * the message screen from the activity. Cancelling clears the app cache and then closes every
 * activity in the task through finishAffinity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

final class ActiveOtpConfirmDialog extends ConfirmDialog {
    private ActiveOtpActivity activity;

    ActiveOtpConfirmDialog(ActiveOtpActivity paramActiveOtpActivity, Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4) {
        super(paramContext, paramString1, paramString2, paramString3, paramString4);
        activity = paramActiveOtpActivity;
    }

    @Override
    public final void onConfirm() {
        ScreenNavigator.openMessageScreen((Activity) activity, null, ActionType.ActionKind.Empty);
    }

    @Override
    public final void onCancel() {
        AppUtils.clearCache(activity);
        ActivityCompat.finishAffinity(activity);
    }
}
