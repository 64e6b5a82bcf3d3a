/*
 * A text watcher that passes every change event straight to PatternInputWatcher, fixing the third
 * constructor argument at 100 while the caller supplies the activity, field and input format.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;

final class InfoBookActivity$12
        extends PatternInputWatcher {
    InfoBookActivity$12(Activity activity, EditText editText, FlightConstants.InputFormat inputFormat) {
        super(activity, editText, 100, inputFormat);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        super.onTextChanged(charSequence, start, before, count);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        super.beforeTextChanged(charSequence, start, count, after);
    }
}
