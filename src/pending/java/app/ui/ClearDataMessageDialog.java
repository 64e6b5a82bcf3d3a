package app.ui;

import android.content.Context;

import androidx.core.app.ActivityCompat;

final class ClearDataMessageDialog
extends MessageDialog {
    private LoginActivity loginActivity;

    ClearDataMessageDialog(LoginActivity loginActivity, Context context, String title, String message, String buttonText) {
       this.loginActivity = loginActivity;
       super(context, title, message, buttonText);
    }

    @Override
    public final void onConfirm() {
       ScreenUtils.clearData(this.loginActivity);
       ActivityCompat.finishAffinity(this.loginActivity);
    }
}
