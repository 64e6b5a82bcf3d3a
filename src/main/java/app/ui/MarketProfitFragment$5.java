/*
 * Quantity field watcher: a DigitGroupingWatcher fixed at argument 13.
 */
package app.ui;

import android.widget.EditText;

final class MarketProfitFragment$5 extends DigitGroupingWatcher
{
    MarketProfitFragment$5(final EditText editText) {
        super(editText, 13);
    }
}
