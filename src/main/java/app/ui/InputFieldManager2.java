/*
 * An input field bound to the R.id.layoutPhone container; tapping the container focuses its input,
 * and subclasses define validate.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

abstract class InputFieldManager2 extends InfoFieldHolder {
    InputFieldManager2(View root) {
        super(root.getContext(), root, R.id.layoutPhone);
    }

    abstract boolean validate();

    @Override
    public void onContainerClick() {
        inputField.requestFocus();
    }
}
