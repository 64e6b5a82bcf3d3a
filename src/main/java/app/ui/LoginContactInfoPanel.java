/*
 * Contact-info panel for the login screen. It binds the shared ContactInfoPanel to the
 * contact-info layout and answers the panel's two buttons. One starts the help screen and the
 * other starts the contact screen, both launched from the login activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class LoginContactInfoPanel
extends ContactInfoPanel {
    private LoginActivity loginActivity;

    LoginContactInfoPanel(LoginActivity loginActivity, MainActivity2 mainActivity, View view) {
       super(mainActivity, view, com.brarador.Agribank3g.R.id.layout_thongtin_lienhe);
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onQaClick() {
       Intent intent = new Intent(this.loginActivity, HelpActivity.class);
       this.loginActivity.startActivity(intent);
    }

    @Override
    public final void onContactClick() {
       Intent intent = new Intent(this.loginActivity, ContactActivity.class);
       this.loginActivity.startActivity(intent);
    }
}
