/*
 * Click listener that handles a tap on the login screen's back control as a system back press on
 * that activity.
 */
package app.ui;

import android.view.View;

final class LoginBackClickListener
implements View.OnClickListener {
    private LoginActivity loginActivity;

    LoginBackClickListener(LoginActivity loginActivity) {
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
       this.loginActivity.onBackPressed();
    }
}
