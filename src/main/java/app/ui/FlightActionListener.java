/*
 * Handles the two items of the flight share menu. A nonzero item id opens a map for the activity's
 * flight detail. Item id 0 shares the flight, but only after checking a runtime permission whose
 * name decodeString rebuilds from the static keyChars table. If that permission is missing, a
 * request with code 100 is made, and FlightStatusActivity.onRequestPermissionsResult calls
 * shareFlight once it is granted.
 */
package app.ui;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.brarador.ticketlib.Utils.ActivityHelper;

final class FlightActionListener implements ItemEventListener {
    /**
     * The owning activity; its package-private flightDetail field and shareFlight method are used
     * directly.
     */
    private FlightStatusActivity activity;

    private static int counterD = 1;
    private static char[] keyChars = {};
    private static boolean enabledFlag = true;
    private static boolean forwardFlag = true;
    private static int counterC;
    private static int keyOffset = 99;

    FlightActionListener(FlightStatusActivity flightStatusActivity) {
        activity = flightStatusActivity;
    }

    @Override
    public final void onItemEvent(int itemId, Object object) {
        int temp = counterC + 117;
        counterD = temp % 128;
        int parity = temp % 2;
        // Any nonzero id means "open map". If the activity has no parsed flight yet, nothing
        // happens.
        if (itemId != 0) {
            if (activity.flightDetail != null) {
                ActivityHelper.openMap(activity, activity.flightDetail,
                        FlightConstants.RequestCode.bookSuccess);
            }
        } else if (ActivityCompat.checkSelfPermission(activity, decodeString(127, null, null, new byte[]{}).intern()) != PackageManager.PERMISSION_GRANTED) {
            int temp2 = counterC + 15;
            counterD = temp2 % 128;
            int parity2 = temp2 % 2;

            // Asks for the same permission name that was checked above. The code 100 must match
            // the value tested in FlightStatusActivity.onRequestPermissionsResult, which retries
            // shareFlight when the first result is granted.
            ActivityCompat
                    .requestPermissions(activity, new String[]{decodeString(127, null, null, new byte[]{}).intern()},
                            100);
        } else {
            // The permission is already granted, so the screenshot is shared at once.
            activity.shareFlight();
        }
    }


    /**
     * Builds a string by looking up chars in keyChars and subtracting keyOffset. The static flags
     * select the input array; with their initial values the byte path is used. Input is read back
     * to front, so result[0] comes from the last element.
     */
    private static String decodeString(int key, char[] cipherChars, int[] cipherInts, byte[] cipherBytes) {
        char[] buffer;
        int offset;

        if (forwardFlag) {
            buffer = keyChars;
            offset = keyOffset;
            int length = cipherBytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                int temp2 = counterD + 125;
                counterC = temp2 % 128;
                int parity2 = temp2 % 2;
                // The table index is key plus the signed byte value, so the sum must stay inside
                // keyChars. With key 127 and a byte of -120, the index is 7 and the output is
                // keyChars[7] minus 99.
                result[i] = (char) (buffer[key + cipherBytes[length - 1 - i]] - offset);
            }
            String resultStr = new String(result);
            int temp = counterC + 119;
            int parity = temp % 2;

            counterD = temp % 128;
            if ((parity == 0)) {
                Object obj = null;
                obj.hashCode();
            }
            return resultStr;
        } else if (enabledFlag) {
            buffer = keyChars;
            offset = keyOffset;
            int length = cipherChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; ) {
                result[i] = (char) (buffer[cipherChars[length - 1 - i] - key] - offset);
                i++;
            }
            return new String(result);

        } else {
            buffer = keyChars;
            offset = keyOffset;
            int length = cipherInts.length;
            char[] result = new char[length];
            for (int i = 0; i < length; ) {
                int temp = counterD + 79;
                counterC = temp % 128;
                int parity = temp % 2;
                if (parity != 0) {
                    result[i] = (char) (buffer[cipherInts[length >> 1 >> i] - key] / offset);
                    i += 26;
                } else {
                    // Same reverse-order lookup as the other paths, using int input.
                    result[i] = (char) (buffer[cipherInts[length - 1 - i] - key] - offset);
                    i++;
                }
            }
            return new String(result);
        }
    }
}
