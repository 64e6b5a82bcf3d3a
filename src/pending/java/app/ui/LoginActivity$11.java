package app.ui;

import android.view.View;

final class LoginActivity$11
implements View.OnClickListener {
    private LoginActivity loginActivity;

    LoginActivity$11(LoginActivity loginActivity) {
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
       LoginActivity.showFingerprintDialog(this.loginActivity);
    }
}
