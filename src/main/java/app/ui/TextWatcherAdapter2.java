/*
 * TextWatcher base whose subclasses implement only a one-argument onTextChanged that receives the
 * full current text on every change, while the before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter2 implements TextWatcher {
    public abstract void onTextChanged(CharSequence content);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
