/*
 * Moves the layout's top padding on each text change: to basePaddingTop once there is text, and
 * back to hintPadding when the field becomes empty without focus.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class TextChangeWatcher implements TextWatcher {
    private PaddedTextInputLayout layout;

    TextChangeWatcher(PaddedTextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if(charSequence.length() > 0){
            if(layout.hintPadding==0){
                // This formula leaves out the padding terms the layout listener adds, so the
                // stored value depends on which of the two runs first.
                layout.hintPadding = -(layout.getHeight()-layout.editText.getHeight());
            }
            // Starts from hintPadding whatever the current padding is, and a duration of 0 makes
            // the change take effect at once.
            layout.animatePadding(layout.hintPadding, layout.basePaddingTop, 0);
        }else{
            if(!layout.editText.isFocused())
                layout.animatePadding(layout.basePaddingTop, layout.hintPadding, 0);
        }
    }
}
