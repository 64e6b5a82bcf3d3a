/*
 * Rewrites a string through a fixed list of regex replacements whose patterns and replacement
 * texts are decoded at run time from the static table. decodeChars turns a slice of table into
 * text using a per-position XOR mask. decodeString chains fourteen replaceAll calls built from
 * those slices. The static counters state and nextIndex are shared by both methods and decide
 * which branches run.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class TextDecoder2 {

    /**
     * Multiplied by the character index to form the position-dependent part of the mask in
     * decodeChars.
     */
    private static long multiplier = 3098980782574469658L;

    private static int nextIndex = 0;

    /**
     * Starts at 1 and changes only at the end of decodeString, where in single-threaded use it
     * becomes (state + 118) mod 128, so it stays odd.
     */
    private static int state = 1;

    private static char[] table = new char[]{};

    public Pattern pattern;

    public HashMap<String, String> cache;

    public TextDecoder2() {
    }

    public TextDecoder2(Context context) {
        this.context = context;
    }

    public Context context;

    // XOR-decodes length characters of the table, starting at offset
    public static String decodeChars(int length, int offset, char key) {
        char[] arr = new char[length];
        // The branch depends on the parity of state + 65, and state does not change inside this
        // loop, so every character takes the same branch. While state is odd, the sum is even and
        // the XOR branch runs.
        for (int i = 0; (i < length ? 29 : 89) == 29; ) {
            try {
                int next = state + 65;
                nextIndex = next % 128;
                boolean odd = next % 2 != 0;
                if (!odd) {
                    // Each character is table[offset + i] XORed with the low 16 bits of multiplier
                    // * i and then with key. At i = 0 the product is 0, so the first character is
                    // table[offset] ^ key. offset + length must not exceed table.length.
                    arr[i] = (char) ((char) (table[offset + i] ^ (multiplier * i)) ^ key);
                    i++;
                } else {
                    arr[i] = (char) ((char) (table[offset >>> i] % (multiplier & i)) ^ key);
                    i += 93;
                }
            } catch (Exception e) {
                throw e;
            }
        }
        String result = new String(arr);
        int tail = state + 3;
        nextIndex = tail % 128;
        int tailParity = tail % 2;
        return result;
    }

    public static String decodeString(String s) {
        int i = state + 105;
        nextIndex = i % 128;
        boolean odd = i % 2 != 0;
        // The replacements run in this order, so each pattern sees the output of the ones before
        // it. Each pattern slice is usually followed in the table by its one-character
        // replacement, for example 9 characters at 95 and then one at 104, while some replacements
        // reuse slices elsewhere, such as offset 25. replaceAll reads its first argument as a
        // regex and treats $ and backslash in the replacement specially. A null s throws at the
        // first call.
        String replaced = s
                .replaceAll(
                        decodeChars(
                                1,
                                93,
                                '\uF3B7')
                                .intern(),
                        decodeChars(1, 94, (char) 0)
                                .intern())
                .replaceAll(
                        decodeChars(9, 95, (char) 0)
                                .intern(),
                        decodeChars(
                                1,
                                104,
                                '\u4C8D')
                                .intern())
                .replaceAll(
                        decodeChars(21, 105, (char) 0)
                                .intern(),
                        decodeChars(
                                1,
                                126,
                                '\u3CB6')
                                .intern())
                .replaceAll(
                        decodeChars(33, 127, (char) 0)
                                .intern(),
                        decodeChars(1, 25, (char) 0)
                                .intern())
                .replaceAll(
                        decodeChars(9, 160, '\u4E00')
                                .intern(),
                        decodeChars(
                                1,
                                169,
                                '\u7BB4')
                                .intern())
                .replaceAll(
                        decodeChars(21, 170, '\u3933')
                                .intern(),
                        decodeChars(1, 1, (char) 0)
                                .intern())
                .replaceAll(
                        decodeChars(33, 191, (char) 0)
                                .intern(),
                        decodeChars(1, 35, (char) 0)
                                .intern())
                .replaceAll(
                        decodeChars(46, 224, (char) 0)
                                .intern(),
                        decodeChars(1, 81, (char) 0)
                                .intern())
                .replaceAll(
                        decodeChars(33, 270, '\u5351')
                                .intern(),
                        decodeChars(1, 47, (char) 0)
                                .intern())
                .replaceAll(
                        decodeChars(9, 303, '\u0656')
                                .intern(),
                        decodeChars(
                                1,
                                312,
                                '\u5895')
                                .intern())
                .replaceAll(
                        decodeChars(33, 313, (char) 0)
                                .intern(),
                        decodeChars(1, 71, (char) 0)
                                .intern())
                .replaceAll(
                        decodeChars(21, 346, (char) 0)
                                .intern(),
                        decodeChars(
                                1,
                                367,
                                '\uA96B')
                                .intern())
                .replaceAll(
                        decodeChars(9, 368, (char) 0)
                                .intern(),
                        decodeChars(
                                1,
                                377,
                                '\u1565')
                                .intern())
                .replaceAll(
                        decodeChars(
                                1,
                                378,
                                '\u870D')
                                .intern(),
                        decodeChars(1, 379, (char) 0)
                                .intern());
        int next = nextIndex + 115;
        state = next % 128;
        int parity = next % 2;
        try {
            // next is (state + 3) + 115, taken from the last decodeChars call, so its parity
            // matches the old state. Because state stays odd, single-threaded calls return here.
            if ((parity == 0 ? 3 : 7) != 3) {
                return replaced;
            }
            // deliberately throws a NullPointerException on even parity
            Object[] missing = null;
            int length = missing.length;
            return replaced;
        } catch (Throwable t) {
            throw t;
        }
    }
}
