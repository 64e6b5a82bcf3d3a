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
       LoginActivity.getVisibilityToggle(this.loginActivity).setSelected(!LoginActivity.getVisibilityToggle(this.loginActivity).isSelected());
       EditText editText = LoginActivity.getPasswordDialog(this.loginActivity).passwordField;
       TransformationMethod transformationMethod = !LoginActivity.getVisibilityToggle(this.loginActivity).isSelected() ? null : new PasswordTransformationMethod();
       editText.setTransformationMethod(transformationMethod);
    }
}
