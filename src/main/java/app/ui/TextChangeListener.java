/*
 * Watches the field's text: non-empty text animates the host's top padding from animatedPadding to
 * basePadding, and text that becomes empty in an unfocused field animates it back, both with zero
 * duration.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class TextChangeListener implements TextWatcher {
    private HintTextInputLayout hostLayout;

    TextChangeListener(HintTextInputLayout layout) {
        hostLayout = layout;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            if (hostLayout.animatedPadding == 0) {
                // Example: layout height 120 and field height 80 give -40; unlike LayoutListener,
                // this path adds no padding terms.
                hostLayout.animatedPadding = -(hostLayout.getHeight() - hostLayout.editText.getHeight());
            }

            hostLayout.animatePadding(hostLayout.animatedPadding, hostLayout.basePadding, 0);
        } else if (!hostLayout.editText.isFocused()) {
            hostLayout.animatePadding(hostLayout.basePadding, hostLayout.animatedPadding, 0);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

}
