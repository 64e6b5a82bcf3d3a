/*
 * Copies the input field's text into the OptionAdapter's inputValue on every change, so the
 * adapter holds the latest typed value; the before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class InputTextWatcher implements TextWatcher {
    private OptionAdapter.InputHolder holder;
    InputTextWatcher(OptionAdapter.InputHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        holder.adapter.inputValue = s.toString();
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
