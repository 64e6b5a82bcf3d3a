/*
 * Empties one text box when its clear button is tapped; that box's ClearButtonWatcher then hides
 * the button.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

final class ClearTextListener implements View.OnClickListener {
    private EditText textField;

    ClearTextListener(EditText textField) {
        this.textField = textField;
    }

    @Override
    public final void onClick(View view) {
        textField.setText("");
    }
}
