package app.ui;

import android.widget.EditText;

final class MarketProfitFragment$3 extends DigitGroupingWatcher
{
    MarketProfitFragment$3(final EditText editText) {
        super(editText, 13);
    }
}
