/*
 * Rejects an edit when the inserted text holds certain kinds of characters, judged by
 * Character.getType, and otherwise lets it through unchanged. filter walks the inserted range and
 * returns an empty string as soon as a rejected character appears, or null when none does.
 * Null-check messages come from decode, which runs a buffer from StringDecoder7 through an XOR
 * pass. The static state and state2 values are shared by both methods and steer their branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputFilter;
import android.text.Spanned;

final class ControlCharFilter implements InputFilter {

    /**
     * state and state2 are running values kept modulo 128. Their parity picks the branch that
     * filter and decode take, and decode rewrites state2 on each loop pass.
     */
    private static int state, state2 = 1;
    private static long key = -7781115918469226956L;

    public ControlCharFilter() {
    }

    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
        int next = state2 + 29;
        state = next % 128;

        if (next % 2 != 0) {
            Intrinsics.checkNotNull(src, decode(new char[] { }, 1).intern());
            Intrinsics.checkNotNull(dst, decode(new char[] { }, 0).intern());
        } else {
            Intrinsics.checkNotNull(src, decode(new char[] { }, 0).intern());
            Intrinsics.checkNotNull(dst, decode(new char[] { }, 0).intern());
        }

        // Only the inserted slice from start to end is checked; text already in dst is not looked
        // at.
        while (start < end) {
            int type = Character.getType(src.charAt(start));

            // Type 19 is Character.SURROGATE, so any character outside the Basic Multilingual
            // Plane, such as most emoji, goes straight to the return of "" and rejects the whole
            // insertion.
            if (type != 19) {
                int step = state2 + 77;
                state = step % 128;

                // Character.getType never returns 46, so on the odd branch only surrogates reject.
                // The even branch also rejects type 28, OTHER_SYMBOL.
                if (step % 2 != 0 ? type != 46 : type != 28) {
                    start++;
                    continue;
                }
            }

            return "";
        }

        // Null tells the framework to keep the source text as typed.
        return null;
    }

    private static String decode(char[] dataTable, int offset) {
        char[] tempHolder;

        int next = state2 + 109;
        state = next % 128;

        if (next % 2 == 0) {
            tempHolder = StringDecoder7.decode(key, dataTable, offset);
            offset = 4;
        } else {
            tempHolder = StringDecoder7.decode(key, dataTable, offset);
            offset = 2;
        }

        // Each character from the starting position is XORed with one of the first four buffer
        // characters and with (position - 4) times key. The four leading characters are then
        // dropped from the result.
        while (offset < tempHolder.length) {
            int index = offset % 4;
            tempHolder[offset] = (char) (tempHolder[offset] ^ tempHolder[index] ^ (offset - 4) * key);
            offset++;

            state2 = (state + 125) % 128;
        }

        // Reusing the offset variable as the result length
        offset = tempHolder.length - 4;

        String decoded = new String(tempHolder, 4, offset);
        state = (state2 + 5) % 128;
        return decoded;
    }
}
