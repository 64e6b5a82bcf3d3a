/*
 * Holds session and user strings set from elsewhere, and keeps device details that it fetches once
 * through AppUtils4, the telephony service, secure settings and SecurePrefs. Two shared counters,
 * index and offset, are rewritten by every method, decode included, so the branch a method takes
 * depends on the whole sequence of earlier calls. Fixed strings such as separators, lookup keys
 * and the user agent are stored as int pairs and turned into text by decode with keyTable. The
 * device getters fetch a value on first use and keep it in a static field for later calls.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.brarador.vexerelib.Entity.Respon.LocationVXRRespon;

import java.util.ArrayList;
import com.google.gson.Gson;

public final class DeviceInfoCache {
    /**
     * Key schedule for BlockCipher.process; decode hands over a fresh clone on each call, so
     * nothing process does to its key array can alter this table.
     */
    private static int[] keyTable = {576383659, -1694464733, -639953201, 1688178154, -1772496815, -248314748, -1467912830, -944227891, 2031639373, 1552088527, 1864483635, -28079826, 12989733, 98768704, 710452397, -879801560, 1471261468, 44918504};

    // Rolling counters; their parity picks between the plain and the trapping branches below.
    private static int index = 0;
    /**
     * The session and user fields start as empty strings, so their getters return "" rather than
     * null before the matching setter runs.
     */
    private static String sessionId = "";
    private static String userEmail = "";
    private static int offset = 1;

    private static String accessToken = "";

    private static String apiKey = "";

    private static String userName = "";

    private static String authToken = "";

    private static String phoneNumber = "";
    private static String prefix = "";

    /**
     * The cache fields start null and are filled by their getters on first use.
     */
    private static String appId;
    private static String deviceInfo;
    private static String networkInfo;
    private static String installId;
    private static String versionCode;
    private static String deviceId;

    /**
     * Parsed from SecurePrefs by getLocations and null until then.
     */
    private static ArrayList<LocationVXRRespon.Location> locations;

    /**
     * The only public setter here; the others are package-private. With offset at its initial 1,
     * the sum 1+99=100 is even, so the value is stored on the plain path and index ends at
     * (1+41)%128=42.
     */
    public static void setSessionId(String sessionId) {
        index = (offset + 99) % 128;
        // An odd sum stores the value and then throws ArithmeticException from the division, so
        // the field changes even though the caller sees an exception.
        if ((offset + 99) % 2 != 0) {
            DeviceInfoCache.sessionId = sessionId;
            int trap = (65 / 0);
        } else {
            DeviceInfoCache.sessionId = sessionId;
        }
        index = (offset + 41) % 128;
    }

    /**
     * A plain read that only shifts the counters: offset comes from index, then index from the new
     * offset, which changes the branch the next call takes.
     */
    public static String getSessionId() {
        offset = (index + 73) % 128;
        String str = sessionId;
        index = (offset + 59) % 128;
        return str;
    }

    public static String getUserEmail() {
        offset = (index + 91) % 128;
        String str = userEmail;
        // On an even offset the null array's length throws NullPointerException, which the catch
        // rethrows, after the field was read but before it is returned.
        if (offset % 2 == 0) {
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Exception e) {
                throw e;
            }
        }
        offset = (index + 35) % 128;
        return str;
    }

    static void setUserEmail(String userEmail) {
        index = (offset + 95) % 128;
        DeviceInfoCache.userEmail = userEmail;
        offset = (index + 33) % 128;
    }

    public static String getAccessToken() {
        offset = (index + 77) % 128;
        String str = accessToken;
        offset = (index + 71) % 128;
        return str;
    }

    /**
     * The field is written before the parity check, so an odd index still leaves the new token
     * stored even though the call ends in NullPointerException.
     */
    static void setAccessToken(String accessToken) {
        offset = (index + 107) % 128;
        DeviceInfoCache.accessToken = accessToken;
        index = (offset + 93) % 128;
        if (index % 2 != 0) {
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public static String getApiKey() {
        offset = (index + 75) % 128;
        String str = apiKey;
        index = (offset + 97) % 128;
        return str;
    }

    static void setApiKey(String apiKey) {
        offset = (index + 45) % 128;
        DeviceInfoCache.apiKey = apiKey;
        // offset is derived from index twice, so this assignment overwrites the one before the
        // store.
        offset = (index + 59) % 128;
        if (offset % 2 == 0) {
            try {
                Object[] array = null;
                array.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Two separate checks: an even offset throws first, then an odd index does. From index 0,
     * offset is 23 (odd, passes) and index becomes 140%128=12 (even, passes), so the name is
     * returned.
     */
    public static String getUserName() {
        offset = (index + 23) % 128;
        String str;
        if (offset % 2 == 0) {
            str = userName;
            Object[] array = null;
            int length = array.length;
        } else {
            str = userName;
        }
        index = (offset + 117) % 128;
        if (index % 2 != 0) {
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Exception e) {
                throw e;
            }
        }
        return str;
    }

    static void setUserName(String userName) {
        index = (offset + 85) % 128;
        if ((offset + 85) % 2 != 0) {
            DeviceInfoCache.userName = userName;
            int trap = (27 / 0);
        } else {
            DeviceInfoCache.userName = userName;
        }
        index = (offset + 87) % 128;
        if (index % 2 != 0) {
            try {
                Object[] array = null;
                array.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * index is never updated here, so repeated calls with nothing in between compute the same
     * offset and take the same branch.
     */
    public static String getAuthToken() {
        offset = (index + 15) % 128;
        String str = authToken;
        if (offset % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return str;
    }

    /**
     * Stores with no parity test, so this setter never throws.
     */
    static void setAuthToken(String authToken) {
        offset = (index + 7) % 128;
        DeviceInfoCache.authToken = authToken;
        offset = (index + 113) % 128;
    }

    /**
     * Only index changes and it is derived from offset, so back-to-back calls always land on the
     * same branch.
     */
    public static String getPhoneNumber() {
        index = (offset + 123) % 128;
        String str = phoneNumber;
        if (index % 2 != 0) {
            try {
                Object[] array = null;
                array.hashCode();
                return str;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return str;
        }
    }

    static void setPhoneNumber(String phoneNumber) {
        offset = (index + 93) % 128;
        DeviceInfoCache.phoneNumber = phoneNumber;
        index = (offset + 61) % 128;
    }

    /**
     * The prefix is stored on both branches; the odd branch then throws NullPointerException, and
     * the tail throws ArithmeticException unless the final offset is odd.
     */
    static void setPrefix(String prefix) {
        index = (offset + 17) % 128;
        if (!((offset + 17) % 2 == 0)) {
            try {
                DeviceInfoCache.prefix = prefix;
                Object[] array = null;
                int length = array.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            DeviceInfoCache.prefix = prefix;
        }
        offset = (index + 81) % 128;
        if (offset % 2 != 0) {
            return;
        }
        int trap = (31 / 0);
    }

    static String getPrefix() {
        // Appends one decoded character to the stored prefix; decode also rewrites offset and
        // index before the parity test below reads them.
        String str = prefix + decode(new int[]{-1799629828, 537236066}, 1).intern();
        offset = (index + 81) % 128;
        if (offset % 2 == 0) {
            try {
                int trap = (93 / 0);
                return str;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return str;
        }
    }

    /**
     * Only the even-index branch can reuse the stored id; the odd branch always throws
     * NullPointerException. An empty or unset appId falls through to AppUtils4.getAppId, whose
     * result replaces the stored value.
     */
    public static String getAppId(Context context) {
        index = (offset + 87) % 128;
        if (index % 2 == 0) {
            if (!StringUtils.isEmpty(appId)) {
                return appId;
            }
        } else {
            StringUtils.isEmpty(appId);
            try {
                Object[] array = null;
                array.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        appId = AppUtils4.getAppId(context);
        offset = (index + 35) % 128;
        return appId;
    }

    public static String getDeviceInfo(Context context) {
        index = (offset + 85) % 128;
        if (index % 2 != 0) {
            StringUtils.isEmpty(deviceInfo);
            int trap = (66 / 0);
        } else if (!StringUtils.isEmpty(deviceInfo)) {
            return deviceInfo;
        }
        // Two AppUtils4 device values joined by a single decoded character, kept for later calls.
        deviceInfo = AppUtils4.getDeviceValue(context, 24) + decode(new int[]{1902323205, 1688622433}, 1).intern() + AppUtils4.getDeviceValue(context, 22);
        offset = (index + 73) % 128;
        return deviceInfo;
    }

    public static String getNetworkInfo(Context context) {
        offset = (index + 9) % 128;
        // Filled once while empty; both branches store String.valueOf of the AppUtils4 result and
        // the odd one then throws, so the value is kept even when the call fails.
        if (StringUtils.isEmpty(networkInfo)) {
            index = (offset + 23) % 128;
            if (index % 2 == 0) {
                networkInfo = String.valueOf(AppUtils4.getNetworkInfo(context));
            } else {
                networkInfo = String.valueOf(AppUtils4.getNetworkInfo(context));
                try {
                    Object[] array = null;
                    array.hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        String str = networkInfo;
        index = (offset + 125) % 128;
        if (index % 2 != 0) {
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return str;
    }

    public static String getInstallId(Context context) {
        index = (offset + 97) % 128;
        // Only an even offset+97 reaches the lazy fill; with offset 1 the sum 98 is even, so an
        // empty installId is fetched from AppUtils4 and stored.
        if ((offset + 97) % 2 != 0) {
            StringUtils.isEmpty(installId);
            try {
                Object[] array = null;
                array.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else if (StringUtils.isEmpty(installId)) {
            installId = String.valueOf(AppUtils4.getInstallId(context));
            offset = (index + 93) % 128;
        }
        return installId;
    }

    /**
     * Needs no Context: AppUtils4.getVersionCode runs only while the field is empty. The final
     * test reads offset, which changes only inside the fill, so the first and later calls can
     * branch differently.
     */
    public static String getVersionCode() {
        index = (offset + 25) % 128;
        if (StringUtils.isEmpty(versionCode)) {
            offset = (index + 95) % 128;
            versionCode = String.valueOf(AppUtils4.getVersionCode());
            index = (offset + 95) % 128;
        }
        String str = versionCode;
        index = (offset + 41) % 128;
        if (index % 2 != 0) {
            try {
                int trap = (2 / 0);
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    public static String getUserAgent() {
        String str;
        // Both branches return the same single decoded character, interned; the first decode in
        // each branch is discarded and only moves the counters.
        index = (offset + 25) % 128;
        if (index % 2 == 0) {
            decode(new int[]{-90207879, -1892955374}, 1).intern();
            str = decode(new int[]{-90207879, -1892955374}, 1);
        } else {
            decode(new int[]{-90207879, -1892955374}, 0).intern();
            str = decode(new int[]{-90207879, -1892955374}, 1);
        }
        String result = str.intern();
        index = (offset + 21) % 128;
        return result;
    }

    public static String getDeviceId3(Context context) {
        index = (offset + 53) % 128;
        if ((offset + 53) % 2 == 0) {
            StringUtils.isEmpty(deviceId);
            int trap = (18 / 0);
        } else if (!StringUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        try {
            // The system service is cast to TelephonyManager; a SecurityException from the lookup
            // is swallowed and leaves deviceId with its previous value.
            deviceId = ((TelephonyManager) context.getSystemService(decode(new int[]{-2110364810, 1233830265, 1755249432, -500681017}, 5).intern())).getDeviceId();
            offset = (index + 105) % 128;
        } catch (SecurityException unused) {
        }
        String secureValue = Settings.Secure.getString(context.getContentResolver(), decode(new int[]{1820808718, 308282880, -1044515656, -792532226, -271865701, -564848755}, 10).intern());
        String suffix = AppUtils4.getDeviceSuffix();
        // When the secure setting is non-empty, the id becomes id + separator + setting +
        // separator + AppUtils4 suffix, with the same one-character separator used twice;
        // otherwise the telephony id is returned alone.
        if (secureValue.length() > 0) {
            deviceId += decode(new int[]{-299939059, 2035468010}, 3).intern() + secureValue + decode(new int[]{-299939059, 2035468010}, 3).intern() + suffix;
        }
        return deviceId;
    }

    public static ArrayList<LocationVXRRespon.Location> getLocations(Context context) {
        index = (offset + 7) % 128;
        // Loaded only while locations is null: the JSON stored in SecurePrefs under a decoded key,
        // defaulting to "", is parsed into LocationVXRRespon and its data.location list is kept,
        // so later calls return the same list.
        if (locations == null) {
            locations = new Gson().fromJson(new SecurePrefs(context).prefs.getString(decode(new int[]{1332437091, 1962665892, -32093414, -1110988109}, 6).intern(), ""), LocationVXRRespon.class).data.location;
            index = (offset + 7) % 128;
        }
        return locations;
    }

    // Decodes an encrypted string stored as pairs of ints, two chars per int.
    private static String decode(int[] data, int length) {
        // Each pair of ints becomes four chars, the high then low 16 bits of the first int and
        // then of the second. BlockCipher.process works on them in place, they are copied back in
        // the same order, and the first length chars are returned; two ints give four chars, and
        // length 1 keeps one.
        offset = (index + 91) % 128;
        char[] block;
        char[] chars;
        int[] key;
        // The odd-offset branch sizes chars at two per int, matching the four chars written for
        // each pair.
        if (offset % 2 != 0) {
            block = new char[4];
            chars = new char[(data.length << 1)];
            key = keyTable.clone();
        } else {
            block = new char[4];
            chars = new char[(data.length - 1)];
            key = keyTable.clone();
        }
        // data is read in pairs, and every call here passes 2, 4 or 6 ints.
        for (int pos = 0; pos < data.length; pos += 2) {
            index = (offset + 13) % 128;
            block[0] = (char) (data[pos] >> 16);
            block[1] = (char) data[pos];
            int next = pos + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.process(block, key, false);
            // out = pos*2 puts pair pos at chars[2*pos] through chars[2*pos+3]; pos 2 fills chars
            // 4 to 7.
            int out = pos << 1;
            chars[out + 3] = block[3];
            chars[out + 2] = block[2];
            chars[out + 1] = block[1];
            chars[out] = block[0];
        }
        return new String(chars, 0, length);
    }

    static void verify() {
        // Apart from moving offset, this only acts on parity: an even (index+29)%128 throws
        // ArithmeticException, so index 1 gives 30 and throws, while index 0 gives 29 and returns.
        offset = (index + 29) % 128;
        if (offset % 2 == 0) {
            try {
                int trap = (22 / 0);
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
