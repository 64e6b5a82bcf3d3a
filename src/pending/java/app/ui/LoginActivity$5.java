package app.ui;

import android.content.Context;

final class LoginActivity$5
extends MessageDialog {
    LoginActivity$5(Context context, String title, String message, String buttonText) {
       super(context, title, message, buttonText);
    }

    @Override
    public final void onConfirm() {
    }
}
