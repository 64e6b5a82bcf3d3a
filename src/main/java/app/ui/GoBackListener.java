/*
 * Handles clicks on SuccessActivity3's back button. It creates the activity's SecurePrefs if
 * needed, stores true under a key produced by decryptText, commits, and finishes the activity.
 * decryptText offsets each character, then can rotate and reverse the result.
 */
package app.ui;

import android.view.View;

final class GoBackListener implements View.OnClickListener {
    private static int shift = 70;
    private static int cursor;
    private static int phase = 1;
    private SuccessActivity3 activity;

    GoBackListener(SuccessActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int s = phase + 103;
        cursor = s % 128;
        SuccessActivity3 activity3 = this.activity;
        if (s % 2 != 0) {
            // opaque predicate: throws ArithmeticException when taken
            int trap = 26 / 0;
        }
        // The prefs field belongs to the activity and is created on first use, so either this
        // listener or the activity's onTimeout may create it.
        if (activity3.prefs == null) {
            activity3.prefs = new SecurePrefs(activity3);
            int k1 = phase + 87;
            cursor = k1 % 128;
        }

        SecurePrefs st3 = activity3.prefs;
        String PrefName = decryptText(new char[]{}, false, 23, 146, 21).intern();
        st3.editor.putBoolean(PrefName, true);
        // commit writes synchronously, so the flag is saved before finish closes the screen.
        st3.editor.commit();
        this.activity.finish();
        int s1 = cursor + 79;
        phase = s1 % 128;
        if (s1 % 2 == 0) {
            // opaque predicate: throws ArithmeticException when taken
            int trap = 22 / 0;
        }
    }

    private static String decryptText(
            char[] ciphertext,
            boolean reverse,
            int length,
            int add,
            int rotate) {
        // Each output character is ciphertext[i] + add - shift. With add 146 and shift 70 the net
        // offset is 76.
        char[] tmpstring = new char[length];
        for (int i1 = 0; i1 < length; i1++) {
            tmpstring[i1] = (char) (ciphertext[i1] + add);
            tmpstring[i1] -= shift;
        }

        // Rotates left by rotate places and needs 0 < rotate <= length. For example, "abcde" with
        // rotate 2 becomes "cdeab": the first two characters move to the end and the rest shift to
        // the front.
        if (rotate > 0) {
            int t = phase + 67;
            cursor = t % 128;

            char[] tmp = new char[length];
            System.arraycopy(tmpstring, 0, tmp, 0, length);

            System.arraycopy(tmp, 0, tmpstring, length - rotate, rotate);

            System.arraycopy(tmp, rotate, tmpstring, 0, length - rotate);
        }

        if (reverse) {
            char[] reverseString = new char[length];
            int i = 0;
            while (i < length) {
                int s = cursor + 21;
                phase = s % 128;
                if (s % 2 == 0) {
                    reverseString[i] = tmpstring[length >> i];
                    i += 119;
                } else {
                    // Maps position i to length - i - 1, so the array is mirrored. For example,
                    // with length 5, index 0 takes index 4.
                    reverseString[i] = tmpstring[length - i - 1];
                    i++;
                }
                int s1 = cursor + 11;
                phase = s1 % 128;
            }
            tmpstring = reverseString;
        }

        return new String(tmpstring);
    }
}
