/*
 * A dialog click listener that starts an activity for result with a runtime-decoded intent action,
 * reporting back to the wrapped activity under request code 100.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

final class SettingsIntentListener implements DialogInterface.OnClickListener {
    private FragmentActivity activity;
    private int requestCode;
    private static long decodeKey = -521343936862841744L;
    private static int decodeIndex = 1;
    private static int decodeCounter = 0;

    SettingsIntentListener(FragmentActivity activity, int code) {
        this.activity = activity;
        // Results always arrive under request code 100, the value showLocationDialog passes.
        this.requestCode = 100;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(decodeAction(new char[]{}, 0).intern());
        this.activity.startActivityForResult(intent, this.requestCode);
        decodeCounter = (decodeIndex + 95) % 128;
    }

    /**
     * The first four decoded chars act as a key block. Each later char is XORed with chars[pos%4]
     * and (pos-4)*decodeKey, keeping the low 16 bits, and only chars from index 4 onward form the
     * result. For example, pos 5 uses chars[1] and 1*decodeKey. Fewer than four decoded chars make
     * the String constructor throw.
     */
    private static String decodeAction(char[] data, int seed) {
        char[] chars = XorDecoder.decode(decodeKey, data, seed);

        for(int pos = 4; pos < chars.length; ++pos) {
            decodeIndex = (decodeCounter + 125) % 128;
            chars[pos] = (char)(chars[pos] ^ chars[pos % 4] ^ (pos - 4) * decodeKey);
        }

        String result = new String(chars, 4, chars.length - 4);

        decodeIndex = (decodeCounter + 63) % 128;
        return result;
    }
}
