package app.ui;

import android.content.Context;

final class LoginNoticeDialog
extends MessageDialog {
    LoginNoticeDialog(Context context, String title, String message, String buttonText) {
       super(context, title, message, buttonText);
    }

    @Override
    public final void onConfirm() {
    }
}
