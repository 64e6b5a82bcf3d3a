/*
 * Confirmation dialog on the login screen. Confirming clears the app cache through AppUtils, then
 * finishes the login activity and the activities below it in its task.
 */
package app.ui;

import android.content.Context;

import androidx.core.app.ActivityCompat;

final class ClearDataMessageDialog
extends MessageDialog {
    private LoginActivity loginActivity;

    ClearDataMessageDialog(LoginActivity loginActivity, Context context, String title, String message, String buttonText) {
       super(context, title, message, buttonText);
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onConfirm() {
       AppUtils.clearCache(this.loginActivity);
       ActivityCompat.finishAffinity(this.loginActivity);
    }
}
