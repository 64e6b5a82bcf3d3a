/*
 * A single shared input filter that rejects an entire edit when any inserted char is a surrogate
 * half.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

/** Chặn nhập ký tự surrogate (vd: emoji) */
public final class FormatCharFilter implements InputFilter {

    public static final FormatCharFilter INSTANCE = new FormatCharFilter();

    private FormatCharFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        // Only the inserted range start to end is scanned. Returning "" drops the whole insertion,
        // so pasted text with one emoji inserts nothing, while null keeps the source as typed.
        int i = start;
        while (i < end) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE) {
                return "";
            }
            i++;
        }
        return null;
    }
}
