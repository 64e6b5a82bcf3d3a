package app.ui;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

final class FusedLocationCallback extends LocationCallback {
    private static char[] table = {};

    private LocationTracker tracker;

    FusedLocationCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        decode(false, new int[]{}, new byte[]{}).intern();
        decode(true, new int[]{}, null).intern();
        DebugLog.log();
        if (locationResult != null && locationResult.getLastLocation() != null) {
            decode(false, new int[]{}, new byte[]{}).intern();
            locationResult.getLastLocation();
            decode(true, new int[]{}, new byte[]{}).intern();
            DebugLog.log();
            tracker.updateLocation(locationResult.getLastLocation());
        }
    }

    // Decodes an obfuscated string from the table: params hold start, length, shift and rotation
    private static String decode(boolean reverse, int[] params, byte[] bits) {
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        if (bits != null) {
            char[] expanded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    expanded[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    expanded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = expanded[index];
            }
            chars = expanded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= shift;
            }
        }
        return new String(chars);
    }
}
