/*
 * Show/hide control for the confirmation password. Each click flips the toggle's selected state,
 * then applies a PasswordTransformationMethod when selected (masked) or none when not, which shows
 * the typed text.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

final class ConfirmPasswordToggleListener implements View.OnClickListener {
    private ActiveOtpActivity activity;

    ConfirmPasswordToggleListener(ActiveOtpActivity paramActiveOtpActivity) {
        activity = paramActiveOtpActivity;
    }

    @Override
    public final void onClick(View paramView) {
        activity.repasswordToggle.setSelected(!activity.repasswordToggle.isSelected());
        activity.confirmPasswordLayout.inputField.setTransformationMethod(activity.repasswordToggle.isSelected() ? new PasswordTransformationMethod() : null);
    }
}
