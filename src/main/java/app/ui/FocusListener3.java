package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class FocusListener3 implements View.OnFocusChangeListener {
    private HintTextInputLayout hostLayout;

    FocusListener3(HintTextInputLayout layout) {
        hostLayout = layout;
    }
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // animatedPadding is computed lazily from the layout and EditText heights
        if (hostLayout.animatedPadding == 0) {
            hostLayout.animatedPadding = -(hostLayout.getHeight() - hostLayout.editText.getHeight());
        }

        // 200 - duration of the animation
        if (hasFocus) {
            // With text already present, the base padding is applied at once; only an empty field
            // slides over 200 ms.
            if (hostLayout.editText.getText().length() > 0) {
                hostLayout.animatePadding(hostLayout.animatedPadding, hostLayout.basePadding, 0);
            } else {
                hostLayout.animatePadding(hostLayout.animatedPadding, hostLayout.basePadding, 200);
            }

            // Shows the soft keyboard for the focused field
            if (hostLayout.inputMethodManager == null) {
                hostLayout.inputMethodManager = (InputMethodManager) hostLayout.getContext().getSystemService(HintTextInputLayout.decodeString(2049337435, -226515783, (short) -96, -117, (byte) -57).intern());
            }

            if (hostLayout.editText != null) {
                // The flag value 1 is passed to InputMethodManager.showSoftInput as given.
                hostLayout.inputMethodManager.showSoftInput(hostLayout.editText, 1);
            }
        } else if (hostLayout.editText.getText().toString().isEmpty()) {
                hostLayout.animatePadding(hostLayout.basePadding, hostLayout.animatedPadding, 200);
        }
    }
}
