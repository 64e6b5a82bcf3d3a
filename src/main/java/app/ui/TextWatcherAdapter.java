/*
 * Gives TextWatcher's afterTextChanged and beforeTextChanged empty bodies, so subclasses need to
 * implement only onTextChanged.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
