/*
 * Checks the PNR field through PatternInputWatcher, passing 20 and the given input format; its
 * text handler only forwards to the parent.
 */
package app.ui;

import android.app.Activity;
import android.widget.EditText;

final class PnrTextWatcher2 extends PatternInputWatcher {
    PnrTextWatcher2(Activity activity, EditText editText, FlightConstants.InputFormat inputFormat) {
        super(activity, editText, 20, inputFormat);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        super.onTextChanged(charSequence, i, i2, i3);
    }
}
