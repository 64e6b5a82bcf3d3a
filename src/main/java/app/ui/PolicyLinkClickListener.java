/*
 * Opens a link when the success dialog's message is tapped. onClick builds an intent action and a
 * URI string with decodeText and starts an activity for them. decodeText copies a slice of the
 * shared keyChars table and reshapes it in fixed stages.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PolicyLinkClickListener implements View.OnClickListener {

    private static char[] keyChars = {};
    private static int stateCounterD = 1;
    private CancelHotelActivity activity;
    private static int stateCounterB;

    // Rebuilds a string from the character table: optional bit expansion, rotation, reversal and shift.
    private static String decodeText(boolean reverse, int[] params, byte[] flags) {
        int start = 0;
        // params holds offset, length, shift and rotation in that order, and keyChars from offset
        // through offset+length must exist.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = keyChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // Each output character is twice the input plus its flag, minus the previous output, so
        // each depends on the one before; for example, {3,5} with flags {1,0} gives 7, then
        // 10-7=3.
        if (flags != null) {
            char[] decoded = new char[length];
            char prev = '\0';
            for (int k = 0; k < length; k++) {
                int saved = stateCounterB + 105;
                stateCounterD = saved % 128;
                int parity = saved % 2;
                if (flags[k] == 1) {
                    saved = stateCounterB + 31;
                    stateCounterD = saved % 128;
                    parity = saved % 2;
                    decoded[k] = (char) ((chars[k] << 1) + 1 - prev);
                } else {
                    decoded[k] = (char) ((chars[k] << 1) - prev);
                }
                prev = decoded[k];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            int saved = stateCounterD + 95;
            stateCounterB = saved % 128;
            if (saved % 2 != 0) {
                char[] tempArr = new char[length];
                System.arraycopy(chars, 1, tempArr, 1, length);
                System.arraycopy(tempArr, 0, chars, length >>> rotation, rotation);
                System.arraycopy(tempArr, rotation, chars, 0, length << rotation);
            } else {
                char[] tempArr = new char[length];
                // Rotates left by rotation; for example, with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                System.arraycopy(chars, 0, tempArr, 0, length);
                int threshold = length - rotation;
                System.arraycopy(tempArr, 0, chars, threshold, rotation);
                System.arraycopy(tempArr, rotation, chars, 0, threshold);
            }
        }
        // Reversal runs after rotation, so swapping these stages would change the result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int m = 0; m < length; m++) {
                reversed[m] = chars[length - m - 1];
            }
            chars = reversed;
        }
        // Lowers each character by the shift; for example, 'h' (104) with shift 3 becomes 'e'
        // (101).
        if (shift > 0) {
            int saved = stateCounterB + 65;
            stateCounterD = saved % 128;
            if (saved % 2 == 0) {
                start = 1;
            }
            for (; start < length; start++) {
                chars[start] -= params[2];
            }
        }
        String str = new String(chars);
        return str;
    }

    PolicyLinkClickListener(CancelHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String actionView = decodeText(false,
                new int[]{},
                new byte[]{}).intern();
        // The decoded text is used as the intent action.
        Intent i = new Intent(actionView);
        String url = decodeText(false,
                new int[]{},
                new byte[]{}).intern();
        // The decoded URI string becomes the intent data.
        i.setData(Uri.parse(url));
        // Throws ActivityNotFoundException if no installed app handles this action and URI.
        this.activity.startActivity(i);
        int saved = stateCounterB + 13;
        stateCounterD = saved % 128;
        if (saved % 2 == 0) {
            ((PolicyLinkClickListener) null).hashCode();
        }
    }

}
