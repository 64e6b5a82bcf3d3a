package app.ui;

import android.widget.EditText;

final class MarketProfitFragment$2 extends DigitGroupingWatcher
{
    MarketProfitFragment$2(final EditText editText) {
        super(editText, 13);
    }
}
