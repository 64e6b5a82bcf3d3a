/*
 * Binds the contact-info panel inside the activity's decor view and routes its two actions. The
 * Q&A action starts HelpActivity and the contact action starts ContactActivity, both from the
 * login OTP activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;

final class ContactInfoHelper extends ContactInfoPanel {
    private LoginOtpActivity activity;

    ContactInfoHelper(LoginOtpActivity activity, MainActivity2 host, View view) {
        super(host, view, R.id.layout_thongtin_lienhe);
        this.activity = activity;
    }

    @Override
    public final void onQaClick() {
        Intent intent = new Intent(this.activity, HelpActivity.class);
        this.activity.startActivity(intent);
    }

    @Override
    public final void onContactClick() {
        Intent intent = new Intent(this.activity, ContactActivity.class);
        this.activity.startActivity(intent);
    }
}
