/*
 * Static text helpers for emptiness checks, regex stripping, digit parsing, single-character
 * replacement and numeric checks. Several patterns and comparison values come from decodeString,
 * which relies on the static initializer setting decodeKey before any method runs.
 */
package app.ui;

import android.text.TextUtils;

public final class StringHelper {
    private static long decodeKey;

    static {
        initKey();
    }

    public static boolean isEmpty(String input) {
        if (input == null || input.length() == 0) {
            return true;
        }
        // Input that is non-null and non-empty is compared against a decoded reference string, so
        // a true result can come from content as well as from null or zero length.
        return input.equals(decodeString(new char[]{}, 63929).intern());
    }

    public static String stripGroups(String s) {
        return s.replaceAll(new StringBuilder()
                .append(decodeString(new char[]{}, 2903).intern()).append(3)
                .append(decodeString(new char[]{}, 63029).intern()).append(4)
                .append(decodeString(new char[]{}, 50411).intern())
                .toString(), decodeString(new char[]{}, 59669).intern());
    }

    public static int parseDigits(String s) {
        // Characters matching the decoded pattern are removed. An empty result gives 0, while a
        // digit string beyond int range makes Integer.parseInt throw NumberFormatException.
        String digits = s.replaceAll(decodeString(new char[]{}, 24371).intern(), "");
        if (TextUtils.isEmpty(digits)) {
            return 0;
        }
        return Integer.parseInt(digits);
    }

    static String replaceCharAt(String s, int index, String replacement) {
        // Example: ("abc", 1, "X") gives "aXc"; index must lie in 0..length-1, or substring
        // throws.
        return new StringBuilder().append(s.substring(0, index)).append(replacement).append(s.substring(index + 1)).toString();
    }

    static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    // Decodes an obfuscated string literal
    private static String decodeString(char[] encoded, int key) {
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // Each char is xored with i*key and with the low 16 bits of decodeKey.
            decoded[i] = (char) (encoded[i] ^ i * key ^ decodeKey);
        }
        return new String(decoded);
    }

    static void initKey() {
        decodeKey = 3672592649646032026L;
    }
}
