/*
 * Shows a two-button dialog after one login response. Confirming opens the message screen with no
 * preset text. Cancelling clears the app cache and closes every activity in the task's affinity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

final class AgreeDialog extends ConfirmDialog {
    private LoginOtpActivity activity;

    AgreeDialog(LoginOtpActivity activity, Context context, String str, String str2, String str3, String str4) {
        super(context, str, str2, str3, str4);
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        ScreenNavigator.openMessageScreen((Activity) this.activity, (String) null, ActionType.ActionKind.Empty);
    }

    @Override
    public final void onCancel() {
        AppUtils.clearCache(this.activity);
        ActivityCompat.finishAffinity(this.activity);
    }
}
