/*
 * Caps an EditText's text at maxLength characters by cutting off the excess after each change; the
 * other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class LimitedTextWatcher implements TextWatcher {
    public final EditText editText;
    public final int maxLength;
    public final int minLength;

    public LimitedTextWatcher(EditText editText, int maxLength, int minLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.minLength = minLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, with maxLength 4, pasting "123456" leaves "1234". The delete fires this
        // watcher again, but the length then equals maxLength, so nothing more is removed.
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
        }
    }
}
