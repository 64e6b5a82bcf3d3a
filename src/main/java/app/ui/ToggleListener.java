/*
 * Stores the notification switch state and reports it to Firebase Analytics. On each change the
 * checked state is written to SecurePrefs under a hashed key and committed. It then logs an event
 * whose name is a decoded prefix followed by the boolean, with one integer parameter that is 1
 * when on and 2 when off. All keys and names come from decryptString at runtime.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.widget.CompoundButton;

final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    private static int salt = -1602967703;
    private static short[] shortTable;
    private static int counter;
    private static int decodeState = 1;
    private static byte[] byteTable = new byte[0];
    private static int offset = -1423852672;
    private static int shift = 7;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = decodeState + 93;
        counter = i % 128;
        int value = 2;
        AppUtils appUtils = AppUtils.getInstance();
        if (i % 2 != 0) {
            // deliberately throws NullPointerException
            Object[] objArr = null;
            int length = objArr.length;
        }
        // Preferences are created from the current activity if the shared AppUtils has none yet,
        // so the write below always has a target.
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            decodeState = (counter + 109) % 128;
        }
        SecurePrefs securePrefs = appUtils.preferences;
        String intern = decryptString(1423852672, 1602967775, (short) 0, 10, (byte) -93).intern();
        // The key is passed through CipherStore.toHashedUuid before storing. commit writes
        // synchronously, so the new value is saved before the analytics call runs.
        securePrefs.editor.putBoolean(CipherStore.toHashedUuid(intern), z);
        securePrefs.editor.commit();
        ParamBuilder paramBuilder = ParamBuilder.reset();
        if (z) {
            decodeState = (counter + 37) % 128;
            value = 1;
        }
        ParamBuilder putInt = paramBuilder.putInt(decryptString(1423852688, 1602967817, (short) 0, 6, (byte) -110).intern(), value);
        String sb = new StringBuilder().append(decryptString(1423852700, 1602967782, (short) 0, 0, (byte) 115).intern()).append(z).toString();
        try {
            FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(sb, putInt.bundle);
        } catch (Exception e) {
            // analytics failures are ignored
        }
    }

    /**
     * Produces count = length + shift characters; for example, length 10 with shift 7 gives 17.
     * The count is read from a table only when length + shift equals -1, and a count of zero or
     * less returns an empty string. The first char is base + salt. Each later char combines the
     * previous one with a table entry, delta and mask. Reading walks backward from start + count -
     * 2 + offset; the table used depends on byteTable being non-null, and in the byte table the
     * rule depends on counter parity.
     */
    private static String decryptString(int start, int base, short delta, int length, byte mask) {
        StringBuilder sb = new StringBuilder();
        int count = length + shift;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            counter = (decodeState + 57) % 128;
            if (byteTable != null) {
                decodeState = (counter + 83) % 128;
                count = (byte) (byteTable[offset + start] + shift);
            } else {
                count = (short) (shortTable[offset + start] + shift);
            }
        }
        if (count > 0) {
            int position = start + count - 2 + offset;
            if (lengthFromTable) {
                decodeState = (counter + 91) % 128;
                position++;
            }
            char c = (char) (base + salt);
            sb.append(c);
            for (int i = 1; i < count; i++) {
                if (byteTable != null) {
                    int i2 = counter + 107;
                    decodeState = i2 % 128;
                    if (i2 % 2 == 0) {
                        c = (char) (c * ((byte) (byteTable[position] << delta) | mask));
                        position += 96;
                    } else {
                        c = (char) (c + ((byte) (byteTable[position] + delta) ^ mask));
                        position--;
                    }
                } else {
                    c = (char) (c + ((short) (shortTable[position] + delta) ^ mask));
                    position--;
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
