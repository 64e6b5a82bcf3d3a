/*
 * A DigitGroupingWatcher for the given EditText, always built with the constant 13.
 */
package app.ui;

import android.widget.EditText;

final class FeeGroupingWatcher extends DigitGroupingWatcher
{
    FeeGroupingWatcher(final EditText editText) {
        super(editText, 13);
    }
}
