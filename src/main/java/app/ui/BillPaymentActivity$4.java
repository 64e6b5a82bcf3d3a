/*
 * Text watcher for a bill payment amount field. After DigitsTextWatcher has handled the text, it
 * shows the amount in words below the field. Empty text hides amountSranslaterStock. Otherwise the
 * view is shown and the text, with every match of a pattern removed, is passed to a
 * StringResolver. The resolver is built once per watcher: a NumberWordsFormatter with the activity
 * resources when AppUtils.isLoggedIn, else FormatterFactory.create(). decrypt builds the pattern
 * from a char array, an int key and cipherKey.
 */
package app.ui;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class BillPaymentActivity$4 extends DigitsTextWatcher {
    private static long cipherKey = 71378322244142301L;
    private static int flowState;
    private static int flowSeed = 1;
    private StringResolver resolver;
    private BillPaymentActivity activity;

    BillPaymentActivity$4(BillPaymentActivity serviceBillingActivity, EditText editText) {
        super(editText);
        this.activity = serviceBillingActivity;
    }

    @Override
    public final void applyText(String str) {
        super.applyText(str);
        // TextUtils.isEmpty is also true for null. The line is hidden (8 is View.GONE) and the
        // resolver is not touched.
        if (TextUtils.isEmpty(str)) {
            this.activity.amountSranslaterStock.setVisibility(8);
            return;
        }
        View amountSranslaterStock = this.activity.amountSranslaterStock;
        int zero = 0;
        // 0 is View.VISIBLE.
        amountSranslaterStock.setVisibility(0);
        // The resolver is chosen at the first non-empty text, so a later change in login state
        // does not switch it for this watcher.
        if ((this.resolver == null ? 82 : 0) != 0) {
            AppUtils.getInstance();
            Resources resources = this.activity.getResources();
            StringResolver stringResolver;
            if (AppUtils.isLoggedIn()) {
                stringResolver = new NumberWordsFormatter(resources);
            } else {
                stringResolver = FormatterFactory.create();
                int next = flowState + 55;
                flowSeed = next % 128;
                int parity = next % 2;
            }
            this.resolver = stringResolver;
        }
        // replaceAll treats the built text as a regular expression, and every match is removed
        // before the text reaches the resolver.
        this.activity.amountSranslaterStock.setText(this.resolver.resolve(str.replaceAll(decrypt(new char[]{}, 20477).intern(), "")));
        int after = flowState + 79;
        flowSeed = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant by XOR with the position and the key.
    private static String decrypt(char[] cArr, int key) {
        // On the branch taken when flowState+1 is odd, each output char is the input char XOR
        // pos*key XOR cipherKey, and the cast keeps only the low 16 bits. For example, at pos 2
        // with key 20477 the position term is 40954.
        int next = flowState + 115;
        flowSeed = next % 128;
        int parity = next % 2;
        char[] cArr2 = new char[cArr.length];
        int pos = 0;
        while (true) {
            int length = cArr.length;
            int odd = 1;
            if ((pos < length ? 0 : 1) == 1) {
                // This is the only exit, reached once pos runs past the last index.
                return new String(cArr2);
            }
            int step = flowState + 1;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                odd = 0;
            }
            if (odd != 0) {
                cArr2[pos] = (char) (int) (cArr[pos] ^ pos * key ^ cipherKey);
                pos++;
            } else {
                cArr2[pos] = (char) (int) (cArr[pos] & pos >>> key ^ cipherKey);
                pos += 127;
            }
            int after = flowSeed + 11;
            flowState = after % 128;
            int afterParity = after % 2;
        }
    }
}
