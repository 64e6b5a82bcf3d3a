/*
 * On click, returns a result of -1 (RESULT_OK) carrying an int extra of 0 under a key built by
 * decodeString, then finishes the sort screen. decodeString shifts each char, rotates left and
 * optionally reverses. The static counters that it and onClick update never affect its output.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class SubmitClickListener4 implements View.OnClickListener {
    private static int decodeOffset = 196;
    private static int stateSeed = 1;
    private static int stateCounter;
    private FlightSortActivity activity;

    SubmitClickListener4(FlightSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent result = new Intent();
        result.putExtra(decodeString(new char[]{}, true, 4, 300, 1).intern(), 0);
        activity.setResult(-1, result);
        activity.finish();
        stateSeed = (stateCounter + 3) % 128;
    }

    // Decodes an obfuscated string constant: shift, rotate, then optionally reverse
    private static String decodeString(char[] src, boolean reverse, int size, int key, int rotate) {
        // src must hold at least size characters.
        char[] result = new char[size];
        stateCounter = (stateSeed + 75) % 128;
        for (int i = 0; i < size; i++) {
            // The net shift is key minus decodeOffset, so 300 - 196 = +104 per char, wrapped to 16
            // bits.
            result[i] = (char) (src[i] + key);
            result[i] = (char) (result[i] - decodeOffset);
        }
        if (rotate > 0) {
            stateCounter = (stateSeed + 13) % 128;
            char[] copy = new char[size];
            System.arraycopy(result, 0, copy, 0, size);
            // Left rotation by rotate: with size 4 and rotate 1, "abcd" becomes "bcda", and
            // reversing then gives "adcb".
            System.arraycopy(copy, 0, result, size - rotate, rotate);
            System.arraycopy(copy, rotate, result, 0, size - rotate);
        }
        if (reverse) {
            stateCounter = (stateSeed + 107) % 128;
            char[] reversed = new char[size];
            for (int i2 = 0; i2 < size; i2++) {
                reversed[i2] = result[(size - i2) - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
