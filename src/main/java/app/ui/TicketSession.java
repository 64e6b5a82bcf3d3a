package app.ui;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.brarador.ticketlib.Entity.AirportItem;

public final class TicketSession {
    private static int[] keyTable = {};
    // Rolling counters; on some parities the code falls into branches that throw.
    private static int stateSeed = 1;
    private static int stateIndex;
    private static String cachedHost = "";

    public static boolean enabled;

    private static String cachedKey;
    private static String cachedAppId;
    private static String cachedDeviceId;
    private static String deviceFingerprint;

    static {
        cachedCode = "";
        cachedName = "";
        cachedRegion = "";
        label = "";
        sessionId = "";
        sessionKey = "";
        prefix = "";
        salt = "";
        lastValue = "";
    }

    private static String cachedCode;
    private static String cachedName;
    private static String cachedRegion;

    public static boolean ready;
    public static String tag;

    public static AirportItem originAirport;
    public static AirportItem destinationAirport;

    private static String lastValue;
    private static String salt;
    private static String prefix;
    private static String sessionId;
    private static String sessionKey;
    private static String label;

    private static String vjAddonUrlRoot;
    private static String bankToken;
    private static String bankCode;
    private static String aesKey;
    private static String keyId;
    private static String macKey;
    private static String urlRoot;
    private static String hostName;
    private static String userName;
    private static String password;

    static void setVJAddonUrlRoot(String value) {
        vjAddonUrlRoot = value;
    }

    static void setBankToken(String value) {
        bankToken = value;
    }

    static void setBankCode(String value) {
        bankCode = value;
    }

    static void setAesKey(String value) {
        aesKey = value;
    }

    static void setKeyId(String value) {
        keyId = value;
    }

    public static String getMacKey() {
        return macKey;
    }

    static void setMacKey(String value) {
        macKey = value;
    }

    static void setUrlRoot(String value) {
        urlRoot = value;
    }

    static void setHostName(String value) {
        hostName = value;
    }

    static void setUserName(String value) {
        userName = value;
    }

    static void setPassword(String value) {
        password = value;
    }

    static void applyPinning1() {
    }

    static void applyPinning2() {
    }

    static void applyPinning3() {
    }

    public static String getLastValue() {
        stateIndex = (stateSeed + 119) % 128;
        int i = stateIndex % 2;
        String result = TicketSession.lastValue;
        stateSeed = (stateIndex + 75) % 128;
        if (stateSeed % 2 == 0) {
            int fault = 43 / 0;
        }
        return result;
    }

    public static void setLastValue(String value) {
        stateIndex = (stateSeed + 11) % 128;
        TicketSession.lastValue = value;
        if (stateIndex % 2 != 0) {
            int fault = 73 / 0;
        }
        stateIndex = (stateSeed + 15) % 128;
        int i2 = stateIndex % 2;
    }

    public static void setSalt(String salt) {
        stateSeed = (stateIndex + 31) % 128;
        TicketSession.salt = salt;
        if (stateSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateIndex = (stateSeed + 93) % 128;
        if (stateIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static String getLabel() {
        stateIndex = (stateSeed + 95) % 128;
        int i = stateIndex % 2;
        String result = TicketSession.label;
        stateSeed = (stateIndex + 123) % 128;
        int i2 = stateSeed % 2;
        return result;
    }

    static void setLabel(String label) {
        stateSeed = (stateIndex + 29) % 128;
        int i = stateSeed % 2;
        TicketSession.label = label;
        stateSeed = (stateIndex + 45) % 128;
        int i2 = stateSeed % 2;
    }

    public static String getSessionId() {
        stateSeed = (stateIndex + 79) % 128;
        int i = stateSeed % 2;
        String result = TicketSession.sessionId;
        stateSeed = (stateIndex + 51) % 128;
        int i2 = stateSeed % 2;
        return result;
    }

    static void setSessionId(String sessionId) {
        stateIndex = (stateSeed + 27) % 128;
        TicketSession.sessionId = sessionId;
        if (stateIndex % 2 != 0) {
            int fault = 51 / 0;
        }
        stateIndex = (stateSeed + 93) % 128;
        int i2 = stateIndex % 2;
    }

    public static String getCachedHost() {
        stateIndex = (stateSeed + 27) % 128;
        String result = TicketSession.cachedHost;
        if (stateIndex % 2 != 0) {
            int fault = 11 / 0;
        }

        stateSeed = (stateIndex + 85) % 128;
        if (stateSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    static void setCachedHost(String cachedHost) {
        stateIndex = (stateSeed + 47) % 128;
        int i = stateIndex % 2;
        TicketSession.cachedHost = cachedHost;
        stateIndex = (stateSeed + 31) % 128;
        if (stateIndex % 2 != 0) {
            ((TicketSession) null).hashCode();
        }
    }

    public static String getSessionKey() {
        stateIndex = (stateSeed + 63) % 128;
        int i = stateIndex % 2;
        String result = TicketSession.sessionKey;
        stateSeed = (stateIndex + 101) % 128;
        int i2 = stateSeed % 2;
        return result;
    }

    static void setSessionKey(String sessionKey) {
        stateIndex = (stateSeed + 91) % 128;
        int i = stateIndex % 2;
        TicketSession.sessionKey = sessionKey;
        stateSeed = (stateIndex + 47) % 128;
        int i2 = stateSeed % 2;
    }

    public static String getCachedCode() {
        stateIndex = (stateSeed + 75) % 128;
        int i = stateIndex % 2;
        String result = TicketSession.cachedCode;
        stateSeed = (stateIndex + 97) % 128;
        int i2 = stateSeed % 2;
        return result;
    }

    static void setCachedCode(String cachedCode) {
        stateSeed = (stateIndex + 75) % 128;
        int i = stateSeed % 2;
        TicketSession.cachedCode = cachedCode;
        stateIndex = (stateSeed + 21) % 128;
        int i2 = stateIndex % 2;
    }

    public static String getCachedName() {
        stateSeed = (stateIndex + 1) % 128;
        String result = TicketSession.cachedName;
        if (stateSeed % 2 == 0) {
            int fault = 80 / 0;
        }

        return result;
    }

    static void setCachedName(String cachedName) {
        stateIndex = (stateSeed + 23) % 128;
        int i = stateIndex % 2;
        TicketSession.cachedName = cachedName;
        stateIndex = (stateSeed + 77) % 128;
        int i2 = stateIndex % 2;
    }

    public static String getCachedRegion() {
        stateSeed = (stateIndex + 37) % 128;
        int i = stateSeed % 2;
        String result = TicketSession.cachedRegion;
        stateSeed = (stateIndex + 47) % 128;
        if (stateSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    static void setCachedRegion(String cachedRegion) {
        stateSeed = (stateIndex + 43) % 128;
        if (stateSeed % 2 == 0) {
            TicketSession.cachedRegion = cachedRegion;
            int length = ((Object[]) null).length;
        } else {
            TicketSession.cachedRegion = cachedRegion;
        }

        stateSeed = (stateIndex + 45) % 128;
        if (stateSeed % 2 == 0) {
            ((TicketSession) null).hashCode();
        }
    }

    static void setPrefix(String prefix) {
        stateSeed = (stateIndex + 23) % 128;
        int i = stateSeed % 2;
        TicketSession.prefix = prefix;
        stateSeed = (stateIndex + 121) % 128;
        int i2 = stateSeed % 2;
    }

    static String getPrefixedValue() {
        String result = prefix + decodeString(new int[]{}, 1).intern();
        stateSeed = (stateIndex + 73) % 128;
        if (stateSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    static String getSaltedValue() {
        String result = salt + decodeString(new int[]{}, 1).intern();
        stateIndex = (stateSeed + 105) % 128;
        if (stateIndex % 2 != 0) {
            ((TicketSession) null).hashCode();
        }

        return result;
    }

    public static String getCachedKey(Context context) {
        stateSeed = (stateIndex + 67) % 128;
        int i = stateSeed % 2;
        if (StringUtils.isEmpty(cachedKey)) {
            cachedKey = TicketUtils.getDeviceInfo(context, 0x18)
                    + decodeString(new int[]{}, 1).intern()
                    + TicketUtils.getDeviceInfo(context, 0x16);
        }

        String result = cachedKey;
        stateIndex = (stateSeed + 111) % 128;
        int i2 = stateIndex % 2;
        return result;
    }

    public static String getDeviceId2(Context context) {
        stateSeed = (stateIndex + 53) % 128;
        if (stateSeed % 2 == 0) {
            boolean empty = StringUtils.isEmpty(cachedDeviceId);
            int length = ((Object[]) null).length;
            if (!empty) {
                return cachedDeviceId;
            }
        } else if (!StringUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }

        cachedDeviceId = String.valueOf(TicketUtils.getScreenWidth(context));
        stateSeed = (stateIndex + 43) % 128;
        int i = stateSeed % 2;
        return cachedDeviceId;
    }

    public static String getAppId(Context context) {
        stateSeed = (stateIndex + 91) % 128;
        int i = stateSeed % 2;
        if (StringUtils.isEmpty(cachedAppId)) {
            cachedAppId = String.valueOf(TicketUtils.getScreenHeight(context));
            stateSeed = (stateIndex + 53) % 128;
            int i2 = stateSeed % 2;
        }

        return cachedAppId;
    }

    public static String getStaticKey() {
        stateSeed = (stateIndex + 83) % 128;
        String decoded;
        if (stateSeed % 2 == 0) {
            decodeString(new int[]{}, 1).intern();
            decoded = decodeString(new int[]{}, 1);
        } else {
            decodeString(new int[]{}, 1).intern();
            decoded = decodeString(new int[]{}, 1);
        }

        String result = decoded.intern();
        stateIndex = (stateSeed + 43) % 128;
        if (stateIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    public static String getDeviceFingerprint(Context context) {
        stateIndex = (stateSeed + 113) % 128;
        if (stateIndex % 2 != 0) {
            boolean empty = StringUtils.isEmpty(deviceFingerprint);
            int fault = 83 / 0;
            if (!empty) {
                return deviceFingerprint;
            }
        } else if (!StringUtils.isEmpty(deviceFingerprint)) {
            return deviceFingerprint;
        }

        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(decodeString(new int[]{}, 5).intern());
            deviceFingerprint = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            StringDiagnostics.reportError(
                    decodeString(new int[]{}, 6).intern(),
                    e.toString());
        }

        String secureSetting = Settings.Secure.getString(context.getContentResolver(),
                decodeString(new int[]{}, 10).intern());
        String deviceUuid = TicketUtils.getDeviceUuid();

        if (secureSetting.length() > 0) {
            deviceFingerprint = deviceFingerprint
                    + decodeString(new int[]{}, 3).intern()
                    + secureSetting
                    + decodeString(new int[]{}, 3).intern()
                    + deviceUuid;
            stateSeed = (stateIndex + 103) % 128;
            int i = stateSeed % 2;
        }

        return deviceFingerprint;
    }

    // Decodes the packed ints four chars at a time with the key table.
    private static String decodeString(int[] ref, int count) {
        char[] block = new char[4];
        char[] output = new char[ref.length << 1];
        int[] localKeys = (int[]) keyTable.clone();

        stateIndex = (stateSeed + 65) % 128;
        int i0 = stateIndex % 2;

        for (int index = 0; index < ref.length; index += 2) {
            stateIndex = (stateSeed + 65) % 128;
            int i = stateIndex % 2;
            block[0] = (char) (ref[index] >> 16);
            block[1] = (char) ref[index];
            block[2] = (char) (ref[index + 1] >> 16);
            block[3] = (char) ref[index + 1];
            BlockCipher.transform(block, localKeys, false);
            int outIdx = index << 1;
            output[outIdx] = block[0];
            output[outIdx + 1] = block[1];
            output[outIdx + 2] = block[2];
            output[outIdx + 3] = block[3];
        }

        return new String(output, 0, count);
    }

    static void verifyIntegrity() {
        stateIndex = (stateSeed + 43) % 128;
        if (stateIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void warmUp() {
        stateIndex = (stateSeed + 39) % 128;
        if (stateIndex % 2 != 0) {
            int fault = 34 / 0;
        }
    }

    static void clearPending() {
        stateIndex = (stateSeed + 59) % 128;
        if (stateIndex % 2 != 0) {
            int fault = 64 / 0;
        }
    }
}
