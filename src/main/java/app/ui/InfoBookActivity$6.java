/*
 * Attaches a PatternInputWatcher to the given EditText, passing 10 as its numeric argument along
 * with the given InputFormat. Each of the three TextWatcher callbacks is overridden only to
 * forward its arguments unchanged to the superclass, so all input handling is the superclass's.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;
import app.ui.FlightConstants.InputFormat;

final class InfoBookActivity$6 extends PatternInputWatcher {
    InfoBookActivity$6(Activity activity, EditText editText, InputFormat inputFormat) {
        super(activity, editText, 10, inputFormat);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        super.beforeTextChanged(text, start, count, after);
    }
}
