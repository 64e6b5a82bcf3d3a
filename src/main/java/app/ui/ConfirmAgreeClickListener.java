package app.ui;

import android.view.View;

// Written from ConfirmDialogTask's agree button (the first commit has no file for it; the ConfirmClickListener it
// named is LoginOtpActivity's OTP check): agreeing closes the dialog and the screen goes on.
final class ConfirmAgreeClickListener implements View.OnClickListener {
    private final MainActivity2 activity;

    ConfirmAgreeClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadingDialog.dismiss();
    }
}
