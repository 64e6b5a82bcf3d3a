/*
 * Keeps a clear button in step with one text box: after each edit the button is hidden when the
 * box is empty and shown otherwise. Only onTextChanged acts; the other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

final class ClearButtonWatcher implements TextWatcher {
    private EditText textInput;
    private View clearButton;

    ClearButtonWatcher(EditText textInput, View clearButton) {
        this.textInput = textInput;
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the box itself rather than s, so a setText("") from ClearTextListener also ends
        // here and hides the button.
        if (textInput.getText().length() == 0) {
            clearButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
