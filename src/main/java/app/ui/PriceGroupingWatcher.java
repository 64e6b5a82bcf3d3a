/*
 * A DigitGroupingWatcher for price fields, with 13 passed to the parent.
 */
package app.ui;

import android.widget.EditText;

final class PriceGroupingWatcher extends DigitGroupingWatcher
{
    PriceGroupingWatcher(final EditText editText) {
        super(editText, 13);
    }
}
