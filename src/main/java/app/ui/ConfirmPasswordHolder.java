/*
 * Password-confirmation row bound to layoutConfirmPassword. A tap anywhere on its container moves
 * focus to the activity's confirmation input field, so the whole row acts as a touch target.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class ConfirmPasswordHolder extends InfoFieldHolder {
    private ActiveOtpActivity activity;

    ConfirmPasswordHolder(ActiveOtpActivity paramActiveOtpActivity, Context paramContext, View view) {
        super(paramContext, view, R.id.layoutConfirmPassword);
        activity = paramActiveOtpActivity;
    }

    @Override
    public final void onContainerClick() {
        activity.confirmPasswordLayout.inputField.requestFocus();
    }
}
