package app.ui;

import android.view.View;

final class LoginActivity$4
implements View.OnClickListener {
    private LoginActivity loginActivity;

    LoginActivity$4(LoginActivity loginActivity) {
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
       this.loginActivity.onBackPressed();
    }
}
