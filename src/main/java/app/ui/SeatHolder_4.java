/*
 * Connects InputValidator2 to an EditText, supplying 12 as the third constructor argument and the
 * given type. The TextWatcher overrides are plain pass-throughs to the superclass, which holds
 * every rule applied to the text.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;

import com.brarador.vetaulib.Utils.Enums;

final class SeatHolder_4 extends InputValidator2 {

    SeatHolder_4(Activity activity, EditText editText, Enums.HIPHOP_TPYE type) {
        super(activity, editText, 12, type);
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
