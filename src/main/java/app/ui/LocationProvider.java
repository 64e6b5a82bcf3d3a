/*
 * Checks location permission and, when it is granted, asks the fused location provider for the
 * last known location, handing the outcome to LastLocationCallback. As a ResponseListener, its
 * response and error handlers post UI tasks and record the attempt time and status in preferences.
 * Permission names, the locale and preference keys are rebuilt at run time by decryptString or
 * decryptChars from static tables. Most methods also step the static counter and index fields,
 * which are shared by all instances.
 */
package app.ui;

import android.app.Activity;
import android.location.Location;
import android.os.Build;
import android.util.Pair;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.LocationServices;

public final class LocationProvider implements ResponseListener {
    /**
     * Used for permission checks, the location client, the Geocoder in LastLocationCallback and
     * UI-thread posting. LocationRetryTask checks it for null and finishing.
     */
    Activity activity;
    /**
     * Stored for other classes; no method of this class reads it.
     */
    public ResultCallback3<Pair<Boolean, String>> callback;

    public LocationProvider(Activity activity,
                            ResultCallback3<Pair<Boolean, String>> resultCallback) {
        try {
            this.activity = activity;
            this.callback = resultCallback;
        } catch (Exception e) {
            throw e;
        }
    }

    private boolean checkLocationPermission() {
        boolean main = true;
        if (Build.VERSION.SDK_INT < 23) {
            int tick = counter + 71;
            index = tick % 128;
            if (tick % 2 == 0) {
                return true;
            }
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Runtime permission checks apply from API 23. A checkSelfPermission result of 0 means
        // granted. main stays true only if both checks pass, and the second check runs only when
        // the first passes.
        if (ActivityCompat.checkSelfPermission(this.activity, decryptString(407694687, -2088954137, (short) 0, -6553, (byte) 0).intern()) == 0) {
            int tick = index + 35;
            counter = tick % 128;
            int parity = tick % 2;
            if (ActivityCompat.checkSelfPermission(this.activity, decryptString(407694726, -2088954137, (short) 0, -6553, (byte) 0).intern()) != 0) {
                main = false;
            }
        } else {
            main = false;
        }
        int tick = counter + 119;
        index = tick % 128;
        if (tick % 2 != 0) {
            try {
                ((LocationProvider) null).superHashCode();
                return main;
            } catch (Throwable th) {
                throw th;
            }
        }
        return main;
    }

    /**
     * Without permission, the caller is answered synchronously with null and no location request
     * is made. With permission, the answer arrives later through LastLocationCallback.
     */
    public final void requestLastLocation(ValueCallback3<Pair<Location, String>> resultCallback3, boolean useRetry) {
        int tick = counter + 15;
        index = tick % 128;
        int parity = tick % 2;
        if (!checkLocationPermission()) {
            tick = counter + 121;
            index = tick % 128;
            parity = tick % 2;
            if (resultCallback3 != null) {
                try {
                    // null is the same signal LastLocationCallback sends when no location exists,
                    // so callers can treat both cases alike.
                    resultCallback3.onValue(null);
                } catch (Exception e) {
                    throw e;
                }
                tick = index + 27;
                counter = tick % 128;
                parity = tick % 2;
            }
            tick = counter + 13;
            index = tick % 128;
            if (tick % 2 != 0) {
                try {
                    ((LocationProvider) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        // Only a success listener is attached. useRetry is forwarded so LastLocationCallback may
        // schedule one delayed retry on a null location.
        LocationServices.getFusedLocationProviderClient(this.activity).getLastLocation()
                .addOnSuccessListener(new LastLocationCallback(this, useRetry, resultCallback3));
    }

    @Override
    public final int getPriority() {
        // Returns the fixed value 180 to the ResponseListener caller; the counter steps do not
        // change it.
        try {
            int tick = counter + 7;
            index = tick % 128;
            int parity = tick % 2;
            tick = counter + 65;
            index = tick % 128;
            parity = tick % 2;
            return 180;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onResponse(int code, String type) {
        // The message is a decoded prefix followed by type, checked by TextHelper.verifyNotNull
        // before any UI work.
        StringBuilder sb = new StringBuilder();
        sb.append(decryptChars(new char[]{}, 0).intern());
        sb.append(type);
        TextHelper.verifyNotNull(sb.toString());
        if (this.activity != null) {
            this.activity.runOnUiThread(new ResponseUiTask(this));
        }
        // Runs even when activity is null, so a successful attempt is recorded with or without UI.
        saveLastAttempt(true);
        int tick = counter + 121;
        index = tick % 128;
        int parity = tick % 2;
    }

    @Override
    public final void onError(int code, String type, String message) {
        // Same pattern as onResponse, but with a different decoded prefix followed by message, and
        // ErrorUiTask is given the message.
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString(407694872, -2088954150, (short) 0, -6553, (byte) 0).intern());
        sb.append(message);
        TextHelper.verifyNotNull(sb.toString());
        if (this.activity != null) {
            this.activity.runOnUiThread(new ErrorUiTask(this, message));
            int tick = counter + 121;
            index = tick % 128;
            int parity = tick % 2;
        }
        // Records a failed attempt after the UI task is posted.
        saveLastAttempt(false);
        int tick = index + 105;
        counter = tick % 128;
        if (tick % 2 == 0) {
            try {
                int quotient = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Writes two preference entries through the shared AppUtils5 PreferenceStore7, creating the
     * store from mActivity when it is missing. The current time is encrypted under a hashed key,
     * then a status string chosen by valid is stored.
     */
    private static void saveLastAttempt(boolean valid) {
        AppUtils5 appUtils = AppUtils5.getInstance();
        if (appUtils.mRequestManager == null) {
            appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
        }
        PreferenceStore7 preferenceStore = appUtils.mRequestManager;
        String stringBuilder = decryptChars(new char[]{}, 0).intern();
        long currentTimeMillis = System.currentTimeMillis();
        // The key goes through EncryptedPrefs.hashToUuid and the time is encrypted as text, e.g.
        // currentTimeMillis 12345 is stored as the encryption of "12345".
        preferenceStore.editor.putString(EncryptedPrefs.hashToUuid(stringBuilder),
                preferenceStore.crypto.encrypt(String.valueOf(currentTimeMillis)));
        preferenceStore.editor.commit();
        AppUtils5 appUtils2 = AppUtils5.getInstance();
        // The singleton is fetched and lazily filled again; when the store already exists this
        // changes nothing.
        if (appUtils2.mRequestManager == null) {
            appUtils2.mRequestManager = new PreferenceStore7(appUtils2.mActivity);
        }
        PreferenceStore7 preferenceStore2 = appUtils2.mRequestManager;
        String str;
        // valid selects a string rebuilt by decryptString; otherwise a decryptChars result is
        // stored.
        if (valid) {
            int tick = counter + 79;
            index = tick % 128;
            int parity = tick % 2;
            str = decryptString(407694822, -2088954186, (short) 0, -6553, (byte) 0).intern();
            tick = counter + 105;
            index = tick % 128;
            parity = tick % 2;
        } else {
            str = decryptChars(new char[]{}, 0).intern();
        }
        preferenceStore2.putString(decryptChars(new char[]{}, 0).intern(), str);
    }

    /**
     * Rebuilds a string from the static tables. The length is lengthSeed + shiftBase, and a result
     * of -1 means the length is read from the table at keyIndex + seedOffset. The first char is
     * firstChar + keyOffset. Each next char adds a table entry, combined with step and mask, to
     * the previous char while walking the table backwards.
     */
    public static String decryptString(int keyIndex, int firstChar, short step, int lengthSeed, byte mask) {
        try {
            StringBuilder sb = new StringBuilder();
            int length = lengthSeed + shiftBase;
            int fromTable;
            // e.g. lengthSeed -6553 plus shiftBase 6552 gives -1, which selects a table-read
            // length.
            if (length == -1) {
                int tick = counter + 61;
                index = tick % 128;
                int parity = tick % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteKeys != null) {
                    int tick = index + 113;
                    counter = tick % 128;
                    int parity = tick % 2;
                    length = (byte) (byteKeys[seedOffset + keyIndex] + shiftBase);
                } else {
                    length = (short) (shortKeys[seedOffset + keyIndex] + shiftBase);
                }
            }
            // A length of 0 or less yields an empty string.
            if (length > 0) {
                // For a table-read length, pos = keyIndex + seedOffset + length - 1, the last
                // entry of this string. The walk then stops just above the length entry.
                int pos = keyIndex + length - 2 + seedOffset + (fromTable != 0 ? 1 : 0);
                char current = (char) (firstChar + keyOffset);
                sb.append(current);
                int n = 1;
                while (n < length) {
                    int tick = index + 29;
                    counter = tick % 128;
                    int parity = tick % 2;
                    int nextPos;
                    int next;
                    if (byteKeys != null) {
                        tick = counter + 63;
                        index = tick % 128;
                        if (tick % 2 != 0) {
                            nextPos = pos + 93;
                            next = current % ((byte) (byteKeys[pos] * step) | mask);
                        } else {
                            nextPos = pos - 1;
                            next = current + ((byte) (byteKeys[pos] + step) ^ mask);
                        }
                    } else {
                        nextPos = pos - 1;
                        next = current + ((short) (shortKeys[pos] + step) ^ mask);
                    }
                    current = (char) next;
                    pos = nextPos;
                    sb.append(current);
                    n++;
                }
            }
            String result = sb.toString();
            int tick = counter + 61;
            index = tick % 128;
            if (tick % 2 == 0) {
                return result;
            }
            try {
                Object[] objArr = null;
                int len = objArr.length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * T is erased at run time, so the original throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Passes keyChars through XorDecoder.decode with xorKey and treats the first 4 chars as a
     * header. Each later char is XORed with header char pos % 4 and with (pos - 4) * xorKey
     * narrowed to char. Only the chars after the header are returned; e.g. pos 6 uses header char
     * 2 and 2 * xorKey.
     */
    public static String decryptChars(char[] keyChars, int shift) {
        int tick = index + 53;
        counter = tick % 128;
        int parity = tick % 2;
        char[] decoded = XorDecoder.decode(xorKey, keyChars, shift);
        int pos = 4;
        while (pos < decoded.length) {
            tick = counter + 73;
            index = tick % 128;
            parity = tick % 2;
            decoded[pos] = (char) (decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * xorKey);
            pos++;
            tick = counter + 5;
            index = tick % 128;
            parity = tick % 2;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Returns Object's identity-based hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    // Key material and counters used by string decryption
    private static short[] shortKeys = {};
    /**
     * Private and never assigned in this class, so it stays null and decryptString always takes
     * its shortKeys branches.
     */
    private static byte[] byteKeys;
    /**
     * Added to firstChar to form the first character of each decryptString result.
     */
    private static int keyOffset = 2088954234;
    /**
     * Added to lengthSeed in decryptString; the seed -6553 used here gives -1.
     */
    private static int shiftBase = 6552;
    /**
     * Added to keyIndex to form table positions, e.g. keyIndex 407694687 maps to position 0.
     */
    private static int seedOffset = -407694687;
    /**
     * counter and index are stepped by fixed amounts and reduced mod 128, so after any update each
     * lies in 0..127.
     */
    private static int counter = 1;
    private static int index = 0;
    /**
     * Used by XorDecoder.decode and as the per-position multiplier in decryptChars.
     */
    private static long xorKey = -5338913476019465744L;
}
