/*
 * Watches the booking-code field and sets the visibility of PayLaterActivity's provider row as the
 * text changes. Only onTextChanged does anything; the other two callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PnrTextWatcher implements TextWatcher {
    /**
     * decrypt subtracts this key from each char it looks up in decryptBuffer; the two boolean
     * flags choose which input array it reads.
     */
    private static int decryptKey = 17;
    private static char[] decryptBuffer = {'@'};
    private static boolean decryptSeed1 = true;
    private static boolean decryptSeed2 = true;

    private PayLaterActivity activity;

    PnrTextWatcher(PayLaterActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The row is shown for text of at least 3 chars that lacks the decoded string. Returning
        // early leaves the note row as it is; a two-char code such as "AB" falls through and hides
        // both rows.
        if ((!StringUtils.isEmpty(s.toString())) && s.toString().length() >= 3 && (!s.toString().contains(decrypt(127, null, null, new byte[]{-127}).intern()))) {
            this.activity.providerLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.providerLayout.setVisibility(View.GONE);
        // The note is hidden together with its row, so the note for an earlier supplier never
        // stays on screen alone.
        this.activity.noteLayout.setVisibility(View.GONE);
    }

    // Maps each input value, read back to front, through the lookup table.
    private static String decrypt(int offset, char[] charInput, int[] intInput, byte[] byteInput) {
        char[] table = decryptBuffer;
        int key = decryptKey;
        // decryptSeed1 is true, so the byte branch runs and the int and char inputs are not read.
        if (decryptSeed1) {
            int length = byteInput.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // Input is read from the back: for 3 bytes, result[0] comes from byteInput[2], and
                // that byte plus offset indexes the table.
                result[index] = (char) (table[byteInput[length - 1 - index] + offset] - key);
            }
            return new String(result);
        }
        if (!decryptSeed2) {
            int length = intInput.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[intInput[length - 1 - index] - offset] - key);
            }
            return new String(result);
        }
        int length = charInput.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[charInput[length - 1 - index] - offset] - key);
        }
        return new String(result);
    }
}
