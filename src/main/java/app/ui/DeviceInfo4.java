/*
 * Holds device details and configuration strings in static fields that the rest of the app reads
 * and writes. The device getters fill their field on the first call that finds it empty, using
 * AppUtils3, the Android system services or DiskCache, and return the stored value after that.
 * Setters with package visibility store configuration values such as keys, URLs and the prefix
 * used by buildKey. Several literal strings are rebuilt at runtime by decodeString from the
 * encodedBytes table. Many accessors update branchState and branchSeed, so the order of earlier
 * calls decides which branch a later call takes.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.brarador.vetaulib.Entity.Respon.LocationVTRespon;

import java.util.ArrayList;
import com.google.gson.Gson;

/**
 * Class lấy thông tin thiết bị
 */
public final class DeviceInfo4 {
    /**
     * Cached device values, each filled by its getter on first use and kept for the life of the
     * process unless isEmpty reports it empty again.
     */
    private static String ipAddress;
    private static String macAddress;
    private static String fingerprint;
    private static String deviceId;
    private static String uniqueKey;
    private static String packageVersion;

    /**
     * These configuration strings start as "" rather than null, so a getter called before its
     * setter returns "".
     */
    private static String primaryKey = "", secondaryKey = "";
    private static String baseUrl = "", apiPath = "";
    private static String prefix = "";
    private static String suffix = "";
    /**
     * Stays null until getLocations parses it from the disk cache; it is never cleared after that.
     */
    private static ArrayList<LocationVTRespon.Location> locations;
    private static String tag = "";
    private static String label = "";
    /**
     * decodeString reads from this array only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * decodeString adds this to its firstChar argument to get the first character of each result.
     */
    private static int currShowStatusAppPosition = -1247982651;
    // Counters advanced by every accessor; their parity picks the branch taken
    private static int branchState;
    /**
     * decodeString reads this table at tableOffset plus its index argument and walks toward lower
     * positions.
     */
    private static byte[] encodedBytes = {112, -97, -117, -79, -101, -93, -87, -100, -28, -20, -12, -27, -73, -58, -73, -73, -74, -71, -54, -78, -55, 20, 20, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Callers pass indices that cancel this offset, for example -453685557 + 453685557 = 0 and
     * -453685534 + 453685557 = 23.
     */
    private static int tableOffset = 453685557;
    /**
     * Added to decodeString's length argument to give the character count; a length of -93 gives
     * -1, which makes the count be read from the table.
     */
    private static int lengthShift = 92;
    /**
     * Initial seed; with it, the first getApiPath call sets branchState to (1 + 31) % 128 = 32,
     * which is even, so that call returns normally.
     */
    private static int branchSeed = 1;

    public static String getApiPath() {
        branchState = (branchSeed + 31) % 128;
        String str = apiPath;
        // An odd branchState makes this call throw instead of returning, so the outcome depends on
        // the counter history left by earlier calls.
        if ((branchState % 2) != 0) {
            throw new NullPointerException();
        }
        return str;
    }

    public static void setApiPath(String str) {
        branchSeed = (branchState + 119) % 128;
        apiPath = str;
        branchState = (branchSeed + 59) % 128;
    }

    public static String getLabel() {
        branchSeed = (branchState + 77) % 128;
        String str = label;
        branchSeed = (branchState + 53) % 128;
        if ((branchSeed % 2) == 0) {
            int i = ((Object[]) null).length;
        }
        return str;
    }

    static void setLabel(String str) {
        branchSeed = (branchState + 111) % 128;
        boolean even = (branchSeed % 2) == 0;
        // The label is stored before the parity check, so it is updated even when the call then
        // fails.
        label = str;
        if (even) {
            int i = ((Object[]) null).length;
        }
    }

    public static String getSuffix() {
        branchSeed = (branchState + 33) % 128;
        String str = suffix;
        branchState = (branchSeed + 121) % 128;
        if ((branchState % 2) != 0) {
            throw new NullPointerException();
        }
        return str;
    }

    static void setSuffix(String str) {
        branchSeed = (branchState + 21) % 128;
        boolean even = (branchSeed % 2) == 0;
        // Stored before the check, so the new suffix stays in place even if the division below is
        // reached.
        suffix = str;
        if (even) {
            int i3 = 27 / 0;
        }
        branchSeed = (branchState + 87) % 128;
    }

    public static String getBaseUrl() {
        branchState = (branchSeed + 65) % 128;
        String str = baseUrl;
        if ((branchState % 2) != 0) {
            int i = 87 / 0;
        }
        branchSeed = (branchState + 21) % 128;
        if ((branchSeed % 2) == 0) {
            int i = 81 / 0;
        }
        return str;
    }

    static void setBaseUrl(String str) {
        // Both branches store the value first, so baseUrl changes whichever branch is taken and
        // whether or not the later check fails.
        branchState = (branchSeed + 87) % 128;
        if ((branchState % 2) == 0) {
            baseUrl = str;
        } else {
            baseUrl = str;
            int i = ((Object[]) null).length;
        }
        branchSeed = (branchState + 21) % 128;
        if ((branchSeed % 2) == 0) {
            int i2 = 79 / 0;
        }
    }

    public static String getSecondaryKey() {
        branchSeed = (branchState + 1) % 128;
        String str = secondaryKey;
        if ((branchSeed % 2) == 0) {
            int i = ((Object[]) null).length;
        }
        branchState = (branchSeed + 17) % 128;
        return str;
    }

    static void setSecondaryKey(String str) {
        branchSeed = (branchState + 9) % 128;
        boolean even = (branchSeed % 2) == 0;
        secondaryKey = str;
        if (even) {
            int i = ((Object[]) null).length;
        }
        branchSeed = (branchState + 53) % 128;
    }

    public static String getPrimaryKey() {
        branchSeed = (branchState + 43) % 128;
        String str = primaryKey;
        branchSeed = (branchState + 109) % 128;
        if ((branchSeed % 2) == 0) {
            int i = ((Object[]) null).length;
        }
        return str;
    }

    static void setPrimaryKey(String str) {
        branchSeed = (branchState + 97) % 128;
        primaryKey = str;
        branchState = (branchSeed + 57) % 128;
        if ((branchState % 2) != 0) {
            int i = ((Object[]) null).length;
        }
    }

    public static String getTag() {
        String str;
        branchState = (branchSeed + 59) % 128;
        // Both branches read tag; only the odd branch goes on to the division.
        if ((branchState % 2) == 0) {
            str = tag;
        } else {
            str = tag;
            int i = 51 / 0;
        }
        return str;
    }

    static void setTag(String str) {
        branchSeed = (branchState + 37) % 128;
        tag = str;
        branchState = (branchSeed + 79) % 128;
    }

    // Written by AppUtils3.decodeLicense from the licence; which getter above reads each of them is not settled.
    private static String bankToken, bankCode, aesKey, keyId, macKey, urlRoot, userName, password;

    static void setBankToken(String str) { bankToken = str; }

    static void setBankCode(String str) { bankCode = str; }

    static void setAesKey(String str) { aesKey = str; }

    static void setKeyId(String str) { keyId = str; }

    static void setMacKey(String str) { macKey = str; }

    static void setUrlRoot(String str) { urlRoot = str; }

    static void applyHostName() { }

    static String getUserName() { return userName; }

    static void setUserName(String str) { userName = str; }

    static String getPassword() { return password; }

    static void setPassword(String str) { password = str; }

    /**
     * The prefix is read only by buildKey.
     */
    static void setPrefix(String str) {
        branchSeed = (branchState + 5) % 128;
        prefix = str;
        branchState = (branchSeed + 51) % 128;
    }

    static String buildKey() {
        // Without a prior setPrefix call, the result is only the decoded part, because prefix
        // defaults to "".
        String str = prefix + decodeString(-453685557, 1247982698, (short) 76, -91, (byte) 0).intern();
        branchState = (branchSeed + 81) % 128;
        return str;
    }

    public static String getUniqueKey(Context context) {
        branchState = (branchSeed + 115) % 128;
        // The app version name is fetched only while the cached value is empty; after that, the
        // first result is returned unchanged.
        if (StringUtils.isEmpty(uniqueKey)) {
            branchSeed = (branchState + 107) % 128;
            uniqueKey = AppUtils3.getAppVersionName(context);
            branchSeed = (branchState + 55) % 128;
        }
        return uniqueKey;
    }

    public static String getFingerprint(Context context) {
        branchState = (branchSeed + 97) % 128;
        if (StringUtils.isEmpty(fingerprint)) {
            // Joins two AppUtils3.getDeviceInfo results, for codes 24 and 22, with a decoded
            // separator and keeps the combined string.
            fingerprint = AppUtils3.getDeviceInfo(context, 24) + decodeString(-453685534, 1247982683, (short) -69, -91, (byte) 0).intern() + AppUtils3.getDeviceInfo(context, 22);
            branchState = (branchSeed + 103) % 128;
        }
        return fingerprint;
    }

    public static String getPackageVersion(Context context) {
        branchState = (branchSeed + 89) % 128;
        if (StringUtils.isEmpty(packageVersion)) {
            // Stores the screen width as a decimal string, for example 1080 becomes "1080".
            packageVersion = String.valueOf(AppUtils3.getScreenWidth(context));
        }
        String str = packageVersion;
        branchSeed = (branchState + 65) % 128;
        if ((branchSeed % 2) != 0) {
            return str;
        }
        int i = 16 / 0;
        return str;
    }

    public static String getMacAddress(Context context) {
        branchState = (branchSeed + 89) % 128;
        // Emptiness is tested before the parity check, but the field is only filled after it.
        boolean empty = StringUtils.isEmpty(macAddress);
        if ((branchState % 2) != 0) {
            int i2 = 21 / 0;
        }
        if (empty) {
            branchSeed = (branchState + 13) % 128;
            // Stores the screen height as a decimal string.
            macAddress = String.valueOf(AppUtils3.getScreenHeight(context));
            branchState = (branchSeed + 115) % 128;
        }
        return macAddress;
    }

    public static String getIpAddress() {
        branchState = (branchSeed + 3) % 128;
        if (StringUtils.isEmpty(ipAddress)) {
            // Stores AppUtils3.getSdkVersion as text; this getter needs no Context.
            ipAddress = String.valueOf(AppUtils3.getSdkVersion());
            branchSeed = (branchState + 35) % 128;
        }
        return ipAddress;
    }

    public static String getConstant() {
        branchSeed = (branchState + 41) % 128;
        String str;
        // The parity of the new branchSeed chooses between two decodeString calls with different
        // delta, length and mask arguments; the result is interned before it is returned.
        if ((branchSeed % 2) == 0) {
            decodeString(-453685534, 1247982700, (short) 44, 17, (byte) 1).intern();
            str = decodeString(-453685534, 1247982700, (short) 91, 117, (byte) 1);
        } else {
            decodeString(-453685534, 1247982700, (short) -38, -91, (byte) 0).intern();
            str = decodeString(-453685534, 1247982700, (short) -38, -91, (byte) 0);
        }
        return str.intern();
    }

    public static String getDeviceKey(Context context) {
        branchState = (branchSeed + 101) % 128;
        if (StringUtils.isEmpty(deviceId)) {
            branchState = (branchSeed + 53) % 128;
            try {
                // The system service name is decoded at runtime and the service is cast to
                // TelephonyManager before getDeviceId is called.
                deviceId = ((TelephonyManager) context.getSystemService(decodeString(-453685549, 1247982763, (short) 19, -87, (byte) 0).intern())).getDeviceId();
                branchSeed = (branchState + 105) % 128;
            } catch (SecurityException e) {
                // no permission: keep the current value
            }
            String string = Settings.Secure.getString(context.getContentResolver(), decodeString(-453685545, 1247982748, (short) 68, -82, (byte) 0).intern());
            String deviceUuid = AppUtils3.getDeviceUuid();
            // Only a non-empty Settings.Secure value extends deviceId, as deviceId + separator +
            // that value + separator + AppUtils3.getDeviceUuid(); otherwise the TelephonyManager
            // value is kept alone.
            if (string.length() > 0) {
                deviceId += decodeString(-453685536, 1247982686, (short) -20, -89, (byte) 0).intern() + string + decodeString(-453685536, 1247982686, (short) -20, -89, (byte) 0).intern() + deviceUuid;
            }
        }
        String str = deviceId;
        branchState = (branchSeed + 19) % 128;
        if ((branchState % 2) != 0) {
            throw new NullPointerException();
        }
        return str;
    }

    public static ArrayList<LocationVTRespon.Location> getLocations() {
        if (locations == null) {
            // Reads JSON from DiskCache under a decoded key, parses it with Gson as
            // LocationVTRespon and keeps only data.Data.location.
            locations = new Gson().fromJson(DiskCache.getInstance().get(decodeString(-453685557, 1247982737, (short) 98, -83, (byte) 0).intern()), LocationVTRespon.class).data.Data.location;
            branchSeed = (branchState + 21) % 128;
        }
        ArrayList<LocationVTRespon.Location> arrayList = locations;
        branchSeed = (branchState + 77) % 128;
        return arrayList;
    }

    // Rebuilds a string from the encoded table, walking it backwards
    private static String decodeString(int index, int firstChar, short delta, int length, byte mask) {
        StringBuilder sb = new StringBuilder();
        // The character count is length + lengthShift; a count of zero or less returns an empty
        // string.
        int count = length + lengthShift;
        int step = 0;
        boolean fromTable;
        if (count == -1) {
            branchState = (branchSeed + 57) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            // the length itself is stored in the table
            if (encodedBytes == null) {
                // The stored entry plus lengthShift becomes the count, narrowed to short or byte
                // according to which table is present.
                count = (short) (encodedShorts[tableOffset + index] + lengthShift);
            } else {
                count = (byte) (encodedBytes[tableOffset + index] + lengthShift);
            }
        }
        if (count > 0) {
            branchSeed = (branchState + 29) % 128;
            int start;
            // The start position depends on parity: for example, with index -453685534, count 3
            // and an odd seed, the start is -453685534 + 3 - 2 + 453685557 = 24.
            if ((branchSeed % 2) == 0) {
                start = (index - count) * 2 * tableOffset;
            } else {
                start = index + count - 2 + tableOffset;
            }
            if (fromTable) {
                // The start moves by one only when the count was read from the table.
                branchSeed = (branchState + 9) % 128;
                step = 1;
            }
            int pos = start + step;
            // The first character comes from the arguments alone; the table supplies only the
            // differences for later characters.
            char c2 = (char) (firstChar + currShowStatusAppPosition);
            sb.append(c2);
            for (int n = 1; n < count; n++) {
                short value;
                if (encodedBytes != null) {
                    branchSeed = (branchState + 9) % 128;
                    // The byte cast wraps the table value plus delta into -128..127 before it is
                    // XORed with mask.
                    value = (byte) (encodedBytes[pos] + delta);
                } else {
                    value = (short) (encodedShorts[pos] + delta);
                }
                pos--;
                // Each character is the previous one plus (table value + delta) XOR mask, so an
                // error in one entry shifts every later character.
                c2 += value ^ mask;
                sb.append(c2);
            }
        }
        return sb.toString();
    }

    static void advanceState() {
        // Moves branchState forward from branchSeed; an odd result makes this call throw.
        branchState = (branchSeed + 105) % 128;
        if ((branchState % 2) != 0) {
            throw new NullPointerException();
        }
    }
}
