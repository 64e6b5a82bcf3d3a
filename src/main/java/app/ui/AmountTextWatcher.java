/*
 * Keeps the activity's amount-in-words label in step with the amount field. After the parent
 * watcher has handled the new text, empty input hides the label. Otherwise the label is shown, a
 * formatter is created once on the activity and then reused, and the text, with the characters
 * matched by a decoded pattern removed, is resolved into the label. The private decode helper
 * builds that pattern one char at a time from a key that is remixed for each index.
 */
package app.ui;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class AmountTextWatcher extends DigitsTextWatcher {

    /**
     * These three statics are folded into every char that decode produces, so changing any of them
     * changes every string this class decodes.
     */
    private static long amountChanged = 2720112341133657000L;
    private static char decodeChar;
    private static int decodeInt;

    private SendGiftActivity activity;

    AmountTextWatcher(SendGiftActivity activity, EditText anchor) {
        super(anchor);
        this.activity = activity;
    }

    @Override
    public final void applyText(String text) {
        super.applyText(text);
        // TextUtils.isEmpty treats null as empty. The early return means the formatter is never
        // created or asked to resolve an empty value.
        if ((TextUtils.isEmpty(text) ? (char) '@' : '\'') == '@') {
            this.activity.amountTranslater.setVisibility(View.GONE);
            return;
        }
        this.activity.amountTranslater.setVisibility(View.VISIBLE);

        // The formatter is chosen only once, at the first non-empty input, based on the login
        // state at that moment. Later logins or logouts do not swap it, because the activity keeps
        // the instance.
        if ((this.activity.amountFormatter == null ? (char) '3' : '(') == '3') {
            AppUtils.getInstance();
            Resources resources = this.activity.getResources();
            if (!AppUtils.isLoggedIn()) {
                this.activity.amountFormatter = FormatterFactory.create();
            } else {
                this.activity.amountFormatter = new NumberWordsFormatter(resources);
            }
        }

        // replaceAll treats the decoded string as a regular expression, and every match is removed
        // before the formatter sees the text.
        this.activity.amountTranslater.setText(this.activity.amountFormatter
                .resolve(text.replaceAll(decode(new char[]{}, new char[]{}, '\uaf5d', new char[]{}, 0).intern(), "")));
    }

    // Rebuilds an obfuscated string by XOR-ing it with a rolling key
    private static String decode(char[] data, char[] counter, char seed, char[] key, int offset) {
        // The arrays are cloned because ArrayMixer.mix changes them on each step, and this keeps
        // the caller's arrays the same between calls.
        char[] keyCopy = key.clone();
        char[] counterCopy = counter.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        counterCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            ArrayMixer.mix(keyCopy, counterCopy, index);
            // The key slot cycles through four positions: index 0 reads slot 3, index 1 slot 0,
            // index 4 slot 3 again. The long and int terms are cast to char after the XOR, so only
            // their low 16 bits affect the result.
            result[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ amountChanged ^ decodeInt ^ decodeChar);
        }
        return new String(result);
    }

}
