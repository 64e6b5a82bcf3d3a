/*
 * Recomputes a currency conversion whenever the amount field of ExchangeRateActivity changes. The
 * amount is read from the field itself, turned into a BigDecimal and multiplied by the sell rate
 * of the currency named in fromAmountView. The product is then divided by the sell rate of the
 * currency named in toAmountView, with both rates looked up in exchangeList by currency code. The
 * static stateA and stateB counters are rewritten on every callback and decodeText call and play
 * no part in the arithmetic.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class AmountTextWatcher3 implements TextWatcher {
    private static char keyA = '\u9e3e';
    private static char keyC = '\u0a6d';
    private static char keyD = '\uc1d6';
    private static char keyE = '\u5a41';
    private static int stateB;
    private static int stateA = 1;
    private ExchangeRateActivity activity;

    AmountTextWatcher3(ExchangeRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            String amountStr = this.activity.amountInput.getText().toString();
            new BigDecimal(0);
            BigDecimal multiplier = new BigDecimal(ScreenUtils.toPlainNumber(amountStr));
            BigDecimal source = null;
            BigDecimal dest = null;
            // Both codes are checked against every entry, so when several entries share a code,
            // the last one wins. A code with no matching entry leaves its rate null, and the
            // multiply or divide below then throws.
            for (int i = 0; i < this.activity.exchangeList.size(); i++) {
                int i2 = stateA + 25;
                stateB = i2 % 128;
                if (this.activity.exchangeList.get(i).getCurrencyCode().equals(this.activity.fromAmountView.getText().toString())) {
                    source = new BigDecimal(ScreenUtils.toPlainNumber(this.activity.exchangeList.get(i).sellRate));
                    int i3 = stateA + 67;
                    stateB = i3 % 128;
                }
                if (this.activity.exchangeList.get(i).getCurrencyCode().equals(this.activity.toAmountView.getText().toString())) {
                    dest = new BigDecimal(ScreenUtils.toPlainNumber(this.activity.exchangeList.get(i).sellRate));
                }
            }
            // The result is rounded to 2 decimal places with HALF_DOWN, so an exact tie goes
            // toward zero: 1 × 1 / 8 = 0.125 becomes 0.12, while 1 × 1 / 3 becomes 0.33. A zero
            // destination rate throws ArithmeticException.
            BigDecimal result2 = multiplier.multiply(source).divide(dest, 2, RoundingMode.HALF_DOWN);
            String formatted = ScreenUtils.formatAmount(result2 + "", 3);
            String resultText = formatted.replaceAll(decodeText(new char[0], 2).intern(), decodeText(new char[0], 2).intern()).replaceAll(decodeText(new char[0], 1).intern(), decodeText(new char[0], 2).intern()).replaceAll(decodeText(new char[0], 2).intern(), decodeText(new char[0], 1).intern());
            this.activity.resultView.setText(resultText);
        } catch (Exception e) {
            decodeText(new char[0], 2).intern();
        }
    }

    // Decodes an encrypted string constant, two chars per block
    private static String decodeText(char[] encoded, int dataLen) {
        int i = stateB + 65;
        stateA = i % 128;
        char[] textbuffer = new char[encoded.length];
        // Only the first two slots of trio are ever filled, whichever size is chosen.
        char[] trio = i % 2 == 0 ? new char[4] : new char[2];
        for (int i3 = 0; i3 < encoded.length; i3 += 2) {
            int i4 = stateA + 109;
            stateB = i4 % 128;
            trio[0] = encoded[i3];
            int i6 = i3 + 1;
            trio[1] = encoded[i6];
            CipherUtil.transform(trio, keyD, keyA, keyE, keyC);
            textbuffer[i3] = trio[0];
            textbuffer[i6] = trio[1];
        }
        return new String(textbuffer, 0, dataLen);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int i = stateB + 75;
        stateA = i % 128;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = stateB + 17;
        stateA = i % 128;
    }
}
