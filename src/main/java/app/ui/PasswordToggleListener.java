/*
 * Show/hide control for the password. A click inverts the toggle's selected state, then masks the
 * field with PasswordTransformationMethod if selected, or clears the transformation to show plain
 * text.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

final class PasswordToggleListener implements View.OnClickListener {
    private ActiveOtpActivity activity;

    PasswordToggleListener(ActiveOtpActivity paramActiveOtpActivity) {
        activity = paramActiveOtpActivity;
    }

    @Override
    public final void onClick(View paramView) {
        activity.passwordToggle.setSelected(!activity.passwordToggle.isSelected());
        activity.passwordLayout.inputField.setTransformationMethod(activity.passwordToggle.isSelected() ? new PasswordTransformationMethod() : null);
    }
}
