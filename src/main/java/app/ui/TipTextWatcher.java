/*
 * Keeps the fragment's tip in step with the tip input. After PhoneNumberFormatter's own handling,
 * each change un-highlights any selected preset tip button. It then sets tipAmount from the text,
 * 0 when empty, and recomputes the total.
 */
package app.ui;

import android.widget.EditText;

import com.brarador.Agribank3g.R;

final class TipTextWatcher extends PhoneNumberFormatter {
    private static int[] keyTable = {};
    private PaymentFragment paymentFragment;

    TipTextWatcher(PaymentFragment fragment, EditText editText) {
        super(editText);
        this.paymentFragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        if (this.paymentFragment.selectedTipView != null) {
            this.paymentFragment.selectedTipView.setBackgroundResource(R.drawable.border_box_stroke);
            this.paymentFragment.selectedTipView = null;
        }
        String tipTxt = text.toString();
        if (!tipTxt.isEmpty()) {
            // Strips one pattern and parses what is left as an int; text that doesn't reduce to an
            // int makes Integer.parseInt throw.
            String replacedTipTxt = tipTxt.replaceAll(decryptString(new int[]{1669372906, 1732479738}, 1).intern(), "");
            this.paymentFragment.tipAmount = Integer.parseInt(replacedTipTxt);
            this.paymentFragment.updateTotalPrice();
        } else {
            this.paymentFragment.tipAmount = 0L;
            this.paymentFragment.updateTotalPrice();
        }
        this.paymentFragment.updateTotalPrice();
    }

    /**
     * Splits each int pair into four chars, high 16 bits then low 16 bits, and runs them through
     * BlockCipher.process with a clone of keyTable. Collects the results in order and returns the
     * first length chars.
     */
    private static String decryptString(int[] input, int length) {
        int n = input.length;
        char[] resultKey = new char[4];
        char[] resultChars = new char[n << 1];
        int[] keyBuffer = keyTable.clone();
        int k = 0;
        while (k < n) {
            resultKey[0] = (char) (input[k] >> 16);
            resultKey[1] = (char) input[k];
            resultKey[2] = (char) (input[k + 1] >> 16);
            resultKey[3] = (char) input[k + 1];

            BlockCipher.process(resultKey, keyBuffer, false);

            resultChars[k << 1] = resultKey[0];
            resultChars[(k << 1) + 1] = resultKey[1];
            resultChars[(k << 1) + 2] = resultKey[2];
            resultChars[(k << 1) + 3] = resultKey[3];
            k += 2;
        }
        return new String(resultChars, 0, length);
    }
}
