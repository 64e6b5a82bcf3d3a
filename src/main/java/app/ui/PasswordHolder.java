/*
 * Password row bound to layoutPassword. A tap on its container gives focus to the activity's
 * password input field, so the row works as a larger touch target for the field.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class PasswordHolder extends InfoFieldHolder {
    private ActiveOtpActivity activity;

    PasswordHolder(ActiveOtpActivity paramActiveOtpActivity, Context paramContext, View view) {
        super(paramContext, view, R.id.layoutPassword);
        activity = paramActiveOtpActivity;
    }

    @Override
    public final void onContainerClick() {
        activity.passwordLayout.inputField.requestFocus();
    }
}
