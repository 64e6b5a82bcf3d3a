/*
 * Flips the selected state of the login dialog's visibility toggle and sets the password field's
 * transformation from it: selected masks the text with PasswordTransformationMethod, and
 * unselected passes null, which shows the text as typed.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;

final class PasswordVisibilityClickListener
implements View.OnClickListener {
    private LoginActivity loginActivity;

    PasswordVisibilityClickListener(LoginActivity loginActivity) {
       this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
       // The toggle is flipped first so the lines below read its new state, not the old one.
       this.loginActivity.loadingDialog3.visibilityToggle.setSelected(!this.loginActivity.loadingDialog3.visibilityToggle.isSelected());
       EditText editText = this.loginActivity.loadingDialog3.passwordField;
       TransformationMethod transformationMethod = !this.loginActivity.loadingDialog3.visibilityToggle.isSelected() ? null : new PasswordTransformationMethod();
       editText.setTransformationMethod(transformationMethod);
    }
}
