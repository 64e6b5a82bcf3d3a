/*
 * Wraps one SharedPreferences file and a single editor created from it. The file name is a decoded
 * prefix followed by parsedData from RectangleShape.setupHelper's state, so that helper must exist
 * before construction. hasKey reports whether a key is stored.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore2 {
    private static int counter;
    private static long cipherKey = 7977075944205079936L;
    private static int mirror = 1;
    private static char[] cipherChars = {};
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefsStore2(Context context) {
        // Mode 0 is MODE_PRIVATE; a different parsedData value selects a different file.
        this.prefs = context.getSharedPreferences(decodeText(30, 0, '\u7a42').intern() + RectangleShape.setupHelper.state.parsedData, 0);
        // Edits through this shared editor take effect only after the caller commits or applies
        // them.
        this.editor = this.prefs.edit();
    }

    private static String decodeText(int length, int offset, char mask) {
        int step = counter + 113;
        mirror = step % 128;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int next = mirror + 41;
            counter = next % 128;
            chars[i] = (char) (cipherChars[offset + i] ^ i * cipherKey ^ mask);
        }
        return new String(chars);
    }

    public final boolean hasKey(String key) {
        if (!prefs.contains(key)) {
            return false;
        }
        int step = mirror + 53;
        counter = step % 128;
        int next = counter + 17;
        mirror = next % 128;
        if (next % 2 == 0) {
            // throws ArithmeticException on even rounds
            int unused = 80 / 0;
        }
        return true;
    }
}
