/*
 * Click listener for the login screen's close control: a tap is handled exactly like a back press
 * on the login activity.
 */
package app.ui;

import android.view.View;

final class LoginCloseClickListener
implements View.OnClickListener {
    private LoginActivity loginActivity;

    LoginCloseClickListener(LoginActivity loginActivity) {
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
       this.loginActivity.onBackPressed();
    }
}
