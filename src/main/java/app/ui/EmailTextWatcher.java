/*
 * Text watcher for the email field that only fixes the length limit; every callback is passed on
 * unchanged to InputValidationWatcher with the filter type given by the caller.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;

final class EmailTextWatcher extends InputValidationWatcher {
    EmailTextWatcher(Activity activity, EditText editText, ActivityCodes.InputFilterType inputFilterType) {
        // 200 is the length limit given to the base watcher; the discount field in the activity
        // uses 20 instead.
        super(activity, editText, 200, inputFilterType);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        super.onTextChanged(charSequence, start, before, count);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
    }
}
