/*
 * Click listener that asks the LoginActivity it was built with to show its fingerprint dialog.
 */
package app.ui;

import android.view.View;

final class FingerprintDialogClickListener
implements View.OnClickListener {
    private LoginActivity loginActivity;

    FingerprintDialogClickListener(LoginActivity loginActivity) {
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
       this.loginActivity.showFingerprintDialog();
    }
}
