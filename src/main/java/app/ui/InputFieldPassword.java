/*
 * An input field bound to the R.id.layoutPassword container; tapping the container focuses its
 * input, and subclasses define validate.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

abstract class InputFieldPassword extends InfoFieldHolder {
    InputFieldPassword(View root) {
        super(root.getContext(), root, R.id.layoutPassword);
    }

    abstract boolean validate();

    @Override
    public void onContainerClick() {
        inputField.requestFocus();
    }
}
