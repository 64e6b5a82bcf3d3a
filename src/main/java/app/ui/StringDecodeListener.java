/*
 * Completion listener for a void Task that builds two strings with a table-lookup decoder and
 * interns them. The static counters seed and state are shared between onComplete and decode, and
 * their parity selects the index passed to decode and branches inside it. decode reads one of
 * three inputs, chosen by the flags useBytes and useChars, looks each element up in alphabet and
 * adjusts it by offset.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class StringDecodeListener implements OnCompleteListener<Void> {

    private static int seed;
    private static int offset = 238;
    private static boolean useBytes = true;
    private static int state = 1;
    private static char[] alphabet = {};
    private static boolean useChars = true;

    @Override
    public final void onComplete(Task<Void> o) {
        int step = seed + 115;
        state = step % 128;
        String s;
        // With seed 0, step is 115, which is odd, so the first call uses index 127 for both
        // strings.
        if (step % 2 == 0) {
            decode(6, null, null, new byte[0]).intern();
            o.isSuccessful();
            s = decode(12, null, null, new byte[0]);
        } else {
            decode(127, null, null, new byte[0]).intern();
            o.isSuccessful();
            s = decode(127, null, null, new byte[0]);
        }
        s.intern();
        int nextStep = seed + 107;
        state = nextStep % 128;
        if (nextStep % 2 == 0) {
            // Opaque branch: dereferencing null always throws here
            int length = ((Object[]) null).length;
        }
    }

    // Maps each encoded value, read back to front, through the alphabet table
    private static String decode(int index, char[] chars, int[] codes, byte[] bytes) {
        // This updates seed from state, so the next onComplete starts from a value set here; state
        // 115 gives seed 122.
        int step = state + 7;
        seed = step % 128;
        char[] table = alphabet;
        int shift = offset;
        if (step % 2 != 0) {
            // Opaque branch: dereferencing null always throws here
            int length = ((Object[]) null).length;
        }
        // With useBytes set, only bytes is read, so chars and codes may be null, as onComplete
        // passes them.
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int k = 0; k < length; k++) {
                int inner = seed + 39;
                state = inner % 128;
                // Bytes are read back to front and shifted by index before the lookup; a sum
                // outside the table's range throws ArrayIndexOutOfBoundsException.
                result[k] = (char) (table[bytes[length - 1 - k] + index] - shift);
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result2 = new char[length];
            int k2 = 0;
            while (k2 < length) {
                int inner = seed + 49;
                state = inner % 128;
                if (inner % 2 != 0) {
                    // Chars are read back to front and index is subtracted before the lookup, then
                    // shift is subtracted.
                    result2[k2] = (char) (table[chars[length - 1 - k2] - index] - shift);
                    k2++;
                    continue;
                }
                result2[k2] = (char) (table[chars[(length + 0) * k2] * index] + shift);
                k2 += 73;
            }
            return new String(result2);
        }
        // Reached only when both flags are false; codes is read back to front like the byte path.
        int length = codes.length;
        char[] result3 = new char[length];
        for (int k3 = 0; k3 < length; k3++) {
            result3[k3] = (char) (table[codes[length - 1 - k3] - index] - shift);
        }
        return new String(result3);
    }
}
