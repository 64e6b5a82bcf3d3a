package app.ui;

import android.view.View;

final class LoginActivity$2
implements View.OnClickListener {
    private LoginActivity loginActivity;

    LoginActivity$2(LoginActivity loginActivity) {
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
       this.loginActivity.onBackPressed();
    }
}
