/*
 * Builds device identifiers on first use and caches them in static fields, and stores plain
 * strings such as the session key, token, endpoint, callback URL, region, carrier and session ID
 * behind static setters and getters. Each lazy getter tests its field with StringUtils.isEmpty and
 * fills it once, from DeviceUtils, the telephony service or a secure setting. Nearly every method
 * also steps the shared cursor and counter fields mod 128 and tests the parity of the result
 * before throwing, so the order of calls across the class decides which branches run. decodeString
 * rebuilds the separators and the service or setting names used while the identifiers are built.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * All state is static and unsynchronized, so two threads making a first call to the same lazy
 * getter can each compute and store the value.
 */
public final class DeviceIdentity {

    // Branch-selection counters stepped on every call. cursor always stays even and
    // counter always stays odd, so the throwing branches below are never taken.
    private static int cursor = 0;
    private static int counter = 0x1;

    /**
     * Filled by getCompositeId from DeviceUtils fields 24 and 22, joined by one decoded character.
     */
    private static String compositeId;
    /**
     * Holds the screen width as a decimal string once getBaseId has run.
     */
    private static String hardwareId;

    /**
     * These start as empty strings, not null, so their getters return "" until a setter runs.
     */
    private static String sessionKey = "";
    private static String authToken = "";
    private static String endpoint = "";
    private static String callbackUrl = "";

    /**
     * These stay null until their lazy getter runs: serialId gets the app version, platformId the
     * SDK version, networkId the screen height, and deviceId the telephony identifier plus an
     * optional suffix.
     */
    private static String serialId;
    private static String deviceId;
    private static String platformId;
    private static String networkId;

    private static String region = "";
    private static String carrier = "";
    private static String sessionId = "";
    private static int keyOffset = 60; // subtracted from every decoded char

    public static String getCompositeId(Context context) {
        // From the initial state cursor 0, step is 37 and odd, so the first throw is skipped, and
        // last becomes 37 + 55 = 92, which is even, so the value is returned.
        int step = cursor + 37;
        counter = step % 128;
        // The emptiness test is taken before the parity check, so the field is read only once per
        // call.
        boolean empty = StringUtils.isEmpty(compositeId);
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        if (empty) {
            compositeId = DeviceUtils.getDeviceField(context, 24)
                    + decodeString(new char[]{}, false, 1, 92, 1).intern()
                    + DeviceUtils.getDeviceField(context, 22);
            int next = counter + 61;
            cursor = next % 128;
        }
        String r = compositeId;
        int last = counter + 55;
        cursor = last % 128;
        if (last % 2 != 0) {
            throw new NullPointerException();
        }
        return r;
    }

    static void warmUp() {
        int step = counter + 107;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    static void setSessionKey(String key) {
        int step = cursor + 99;
        counter = step % 128;
        // The key is stored between the two counter steps, and nothing here can throw.
        sessionKey = key;
        step = cursor + 19;
        counter = step % 128;
    }

    public static String getBaseId(Context context) {
        // From the initial state counter 1, step is 68 and last is 72; both are even, so neither
        // throw fires.
        int step = counter + 67;
        cursor = step % 128;
        boolean empty = StringUtils.isEmpty(hardwareId);
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        if (empty) {
            hardwareId = String.valueOf(DeviceUtils.getScreenWidth(context));
        }
        String r = hardwareId;
        int last = counter + 71;
        cursor = last % 128;
        if (last % 2 != 0) {
            throw new NullPointerException();
        }
        return r;
    }

    static void advanceCounter() {
        int step = counter + 25;
        cursor = step % 128;
    }

    static void setEndpoint(String url) {
        int step = counter + 101;
        cursor = step % 128;
        // The URL is stored before the parity test, so it stays set even when the throw fires.
        endpoint = url;
        step = cursor + 73;
        counter = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public static String getSerialId(Context context) {
        // No parity checks here, so the app version is fetched once and the cached string is
        // returned on every later call.
        if (StringUtils.isEmpty(serialId)) {
            int step = counter + 25;
            cursor = step % 128;
            serialId = DeviceUtils.getAppVersion(context);
            step = counter + 121;
            cursor = step % 128;
        }
        return serialId;
    }

    static void syncState() {
        int step = cursor + 105;
        counter = step % 128;
    }

    static void setCallbackUrl(String url) {
        int step = counter + 115;
        cursor = step % 128;
        // As in setEndpoint, the field is written before the throw test.
        callbackUrl = url;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        step = counter + 77;
        cursor = step % 128;
    }

    public static String getRegion() {
        int step = cursor + 23;
        counter = step % 128;
        String r = region;
        step = counter + 29;
        cursor = step % 128;
        return r;
    }

    public static String getNetworkId(Context context) {
        int step = cursor + 11;
        counter = step % 128;
        boolean empty = StringUtils.isEmpty(networkId);
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (empty) {
            step = counter + 61;
            cursor = step % 128;
            // The height is converted with String.valueOf, so the cached value is its decimal
            // text.
            networkId = String.valueOf(DeviceUtils.getScreenHeight(context));
        }
        String r = networkId;
        step = counter + 7;
        cursor = step % 128;
        return r;
    }

    static void setRegion(String l) {
        int step = counter + 123;
        cursor = step % 128;
        // The region is stored even when the ArithmeticException below is thrown.
        region = l;
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public static String getFullDeviceId(Context context) {
        int step = cursor + 67;
        counter = step % 128;
        boolean empty = StringUtils.isEmpty(deviceId);
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        if (empty) {
            // The SecurityException is caught so that a missing phone-state permission leaves
            // deviceId unchanged. On a first call it stays null and the rest of the block still
            // runs.
            try {
                deviceId = ((TelephonyManager) context
                        .getSystemService(decodeString(new char[]{}, true, 5, 167, 3)
                                .intern())).getDeviceId();
                int next = counter + 117;
                cursor = next % 128;
            } catch (SecurityException e) {
                // without the permission the identifier stays as it was
            }

            // The secure-setting key comes from decodeString and is interned like the other
            // decoded names.
            String appId = Settings.Secure.getString(context.getContentResolver(),
                    decodeString(new char[]{}, false, 10, 163, 7).intern());

            String sdkVersion = DeviceUtils.getDeviceId();

            // The setting value and the DeviceUtils id are appended only when the setting is
            // non-empty, each with the same decoded separator before it. While deviceId stays
            // empty, this block runs again on every call.
            if (appId.length() > 0) {
                deviceId += decodeString(new char[]{}, false, 3, 95, 1).intern() +
                        appId + decodeString(new char[]{}, false, 3, 95, 1)
                        .intern() + sdkVersion;

            }
        }
        String r = deviceId;
        int last = counter + 109;
        cursor = last % 128;
        if (last % 2 != 0) {
            throw new NullPointerException();
        }
        return r;
    }

    static void verifyState() {
        int step = cursor + 57;
        counter = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    static void setCarrier(String c) {
        int step = cursor + 75;
        counter = step % 128;
        // Same order as setRegion: the assignment comes first, then the parity test.
        carrier = c;
        step = cursor + 125;
        counter = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public static String getAuthToken() {
        // Two checks are made, on step values taken from different fields, and both must pass for
        // the token to be returned.
        int step = cursor + 123;
        counter = step % 128;
        String r = authToken;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        step = counter + 77;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return r;
    }

    public static String getCallbackUrl() {
        int step = counter + 51;
        cursor = step % 128;
        String r = callbackUrl;
        step = counter + 47;
        cursor = step % 128;
        return r;
    }

    public static String getSessionKey() {
        int step = cursor + 125;
        counter = step % 128;
        String r = sessionKey;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return r;
    }

    public static String getCarrier() {
        int step = counter + 61;
        cursor = step % 128;
        String r = carrier;
        step = cursor + 15;
        counter = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return r;
    }

    static void setSessionId(String s) {
        int step = counter + 117;
        cursor = step % 128;
        // Only cursor moves here, so counter is unchanged for the next call.
        sessionId = s;
        step = counter + 5;
        cursor = step % 128;
    }

    public static String getEndpoint() {
        int step = cursor + 45;
        counter = step % 128;
        String r = endpoint;
        step = counter + 99;
        cursor = step % 128;
        return r;
    }

    static void setAuthToken(String s) {
        int step = cursor + 41;
        counter = step % 128;
        authToken = s;
        step = cursor + 47;
        counter = step % 128;
    }

    static String getSessionId() {
        // String.valueOf returns the text "null" instead of null if setSessionId stored a null.
        String r = String.valueOf(sessionId);
        int step = counter + 13;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return r;
    }

    public static String getAppTag() {
        int step = counter + 5;
        cursor = step % 128;
        decodeString(new char[]{}, true, 1, 109, 1).intern();
        // The interned result is one decoded character, built by the same call as the line above.
        String r = decodeString(new char[]{}, true, 1, 109, 1).intern();
        step = counter + 91;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return r;
    }

    public static String getPlatformId() {
        int step = cursor + 87;
        counter = step % 128;
        if (StringUtils.isEmpty(platformId)) {
            step = cursor + 37;
            counter = step % 128;
            // The SDK level is cached as a decimal string, and the assignment happens before the
            // parity test.
            platformId = String.valueOf(DeviceUtils.getSdkVersion());
            if (step % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        return platformId;
    }

    // Shifts each char, optionally rotates the buffer left by splitIndex and optionally reverses it.
    private static String decodeString(char[] inputArray, boolean reverseFlag, int length, int shiftValue, int splitIndex) {
        // Each output char is input plus shiftValue minus keyOffset, wrapped to 16 bits by the
        // cast. For example, input 65 with shiftValue 92 gives 65 + 92 − 60 = 97.
        int currentByte = 0;
        char[] buffer = new char[length];

        while (currentByte < length) {
            buffer[currentByte] = (char) ((inputArray[currentByte] + shiftValue));
            buffer[currentByte] -= keyOffset;
            currentByte++;
        }

        // Rotating left by splitIndex turns ABCD with splitIndex 1 into BCDA: temp[0] moves to the
        // end and temp[1..3] moves to the front. A splitIndex larger than length makes arraycopy
        // throw IndexOutOfBoundsException, and zero skips the rotation.
        if (splitIndex > 0) {
            char[] tempBuffer = new char[length];
            System.arraycopy(buffer, 0, tempBuffer, 0, length);
            // Both copies read from tempBuffer, because copying in place would overwrite chars
            // before they were moved.
            System.arraycopy(tempBuffer, 0, buffer, length - splitIndex, splitIndex);
            System.arraycopy(tempBuffer, splitIndex, buffer, 0, length - splitIndex);
        }

        if (reverseFlag) {
            int step = counter + 23;
            cursor = step % 128;
            char[] reversedBuffer = new char[length];
            int idx = 0;

            while (idx < length) {
                int branch = counter + 95;
                cursor = branch % 128;
                if (branch % 2 != 0) {
                    reversedBuffer[idx] = buffer[length << idx];
                    idx += 43;
                    continue;
                }
                // This branch reverses the buffer by mirroring idx to length − idx − 1, so BCDA
                // becomes ADCB.
                reversedBuffer[idx] = buffer[length - idx - 1];
                idx++;
            }
            step = cursor + 13;
            counter = step % 128;
            buffer = reversedBuffer;
        }

        String result = new String(buffer);
        // A final counter step runs on every path, so each decode also shifts the parity that the
        // calling getter sees next.
        int step = counter + 115;
        cursor = step % 128;
        return result;
    }
}
