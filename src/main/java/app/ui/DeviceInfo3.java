package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Process-wide singleton that gathers device, locale, network and app details and holds the queues
 * sent in reports. getInstance creates the shared object lazily. init(Context) must run before
 * DeviceHeader, RequestParams and EventRecord see real values, and it clears the initialized flag
 * that EventRecord.report checks before queueing. ReportRequest copies the events and performs
 * lists into each request. Constant strings come from decodeString and decodeChars, which index
 * static key tables. Nearly every helper also steps the static counters sequenceA and sequenceB
 * modulo 128.
 */
final class DeviceInfo3 {
    /**
     * Read from Settings.Secure in init. DeviceHeader and RequestParams send it under the imei
     * key.
     */
    protected String androidId;
    
    protected String language;
    
    protected String location;
    
    /**
     * No method of this class assigns bankCode, so here it keeps its default of 0.
     */
    protected int bankCode;
    
    protected String networkType;
    
    protected String screenSize;
    
    /**
     * No method of this class assigns phone, ottToken, packageName, channel or deviceKey, so they
     * start out null.
     */
    protected String phone;
    
    protected String ottToken;
    
    protected String packageName;
    
    protected String channel;
    
    
    protected String deviceKey;
    
    protected String appVersion;
    /**
     * ReportRequest copies this list. No method of this class adds to it or clears it.
     */
    public List<TelemetryEvent> performs = new ArrayList<>();
    
    /**
     * Built once per object from a random UUID with a decoded substring removed. Because the
     * object is a singleton, this gives one id for as long as it lives.
     */
    protected String sessionId;
    /**
     * EventRecord.report appends here once init has run. No method of this class removes entries.
     */
    public List<EventRecord> events = new ArrayList<>();
    private static int sequenceA;
    /**
     * Starts true and becomes false at the end of init. EventRecord.report drops events while it
     * is still true.
     */
    public boolean initialized = true;
    protected String buildVersion;
    protected String timezone;
    /**
     * When true, decodeString uses its byte-array path. The static block sets it to true and no
     * method here changes it.
     */
    private static boolean decodeEnabled;
    /**
     * Subtracted from every char that decodeString looks up.
     */
    private static int keyIndex;
    private static int sequenceB;
    private static char[] keyChars;
    private static boolean keyFlag;
    /**
     * Multiplied by the char position and XORed into each char in decodeChars.
     */
    private static long keySeed;
    private static char[] keyData;
    /**
     * Created lazily by getInstance or init and never reset by this class.
     */
    private static transient DeviceInfo3 instance;

    static {
        keyData = new char[]{};
        keyIndex = 123;
        sequenceA = 0;
        sequenceB = 1;
        keyFlag = true;
        keySeed = -9106051342415231505L;
        decodeEnabled = true;
        keyChars = new char[]{};
    }

    {
        // Defaults that init overwrites. Until init runs, readers see these decoded values.
        networkType = decodeString(127, null, null, new byte[]{}).intern();
        language = decodeString(127, null, null, new byte[]{}).intern();
        // String.replace removes every literal occurrence of the decoded text. It does not treat
        // the text as a pattern.
        sessionId = UUID.randomUUID().toString().replace(decodeString(127, null, null, new byte[]{}).intern(), "");
    }

    
    /**
     * Only sequenceB is written here, so both parity checks depend on sequenceA alone. With
     * sequenceA = 0, step = 119 and next = 123 are both odd. The else branch then creates or
     * reuses the instance, and the method returns it.
     */
    protected static DeviceInfo3 getInstance() {
        int step = sequenceA + 119;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            DeviceInfo3 current = instance;
            // throws ArithmeticException when the counter is even
            int trap = 30 / 0;
            if (current == null) {
                instance = new DeviceInfo3();
            }
        } else if (instance == null) {
            instance = new DeviceInfo3();
        }
        DeviceInfo3 result = instance;
        int next = sequenceA + 123;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            // throws ArithmeticException when the counter is even
            int trap = 91 / 0;
        }
        return result;
    }

    
    /**
     * Fills the singleton from the Context and should run once before reports are built. location
     * and androidId are written on the static instance. language, screenSize, networkType,
     * timezone, buildVersion, appVersion and initialized are written on this, so calling init on
     * an object other than getInstance() leaves those shared values unchanged.
     */
    public final void init(Context context) {
        // Each such line creates an instance only when none exists, so repeated init calls keep
        // the same object.
        instance = ((instance == null) ? new DeviceInfo3() : instance);
        instance.location = decodeChars(3, 31, '\0').intern();
        instance = ((instance == null) ? new DeviceInfo3() : instance);
        (instance = ((instance == null) ? new DeviceInfo3() : instance)).androidId = Settings.Secure.getString(context.getContentResolver(), decodeString(127, null, null, new byte[]{}).intern());
        // Picks one of two decoded labels, depending on whether the lowercased display language
        // contains a decoded substring.
        language = (Locale.getDefault().getDisplayLanguage().toLowerCase().contains(decodeChars(2, 34, '\0').intern()) ? decodeString(127, null, null, new byte[]{}).intern() : decodeString(127, null, null, new byte[]{}).intern());
        screenSize = getScreenSize();
        // Any exception leaves networkType at its earlier value and init carries on. On the mobile
        // path a null active network causes this when getSubtype is called.
        try {
            if (isWifiConnected(context)) {
                int step = sequenceA + 39;
                sequenceB = step % 128;
                // The parity of the counter chooses between two decoded labels that use different
                // shifts.
                networkType = (step % 2 == 0) ? decodeString(117, null, null, new byte[]{}).intern() : decodeString(127, null, null, new byte[]{}).intern();
            } else {
                // network type is derived from the mobile network subtype
                switch (((ConnectivityManager) context.getSystemService(decodeChars(12, 19, '\u631a').intern())).getActiveNetworkInfo().getSubtype()) {
                    default:
                        networkType = decodeString(127, null, null, new byte[]{}).intern();
                        break;
                    // Subtype codes are grouped, and each group maps to a decoded label. Codes
                    // outside the listed cases use the default.
                    case 13:
                        networkType = decodeChars(8, 8, '\ubea8').intern();
                        // Only cases 13 and 15 advance sequenceA.
                        sequenceA = (sequenceB + 27) % 128;
                        break;
                    case 1:
                    case 2:
                    case 7:
                        networkType = decodeString(127, null, null, new byte[]{}).intern();
                        break;
                    case 8:
                    case 9:
                    case 10:
                        networkType = decodeChars(2, 6, '\0').intern();
                        break;
                    case 4:
                    case 5:
                    case 6:
                        networkType = decodeString(127, null, null, new byte[]{}).intern();
                        break;
                    case 3:
                        networkType = decodeChars(2, 6, '\0').intern();
                        break;
                    case 11:
                        networkType = decodeChars(2, 16, '\u1534').intern();
                        break;
                    case 14:
                        networkType = decodeChars(2, 6, '\0').intern();
                        break;
                    case 12:
                        networkType = decodeChars(2, 6, '\0').intern();
                        break;
                    case 15:
                        networkType = decodeString(127, null, null, new byte[]{}).intern();
                        sequenceA = (sequenceB + 27) % 128;
                        break;
                }
            }
        } catch (Exception e) {
            // The result is thrown away. This call only advances the counters.
            decodeChars(2, 1, '\uca41').intern();
        }
        // Style 0 is TimeZone.SHORT, so this gives the short standard-time name and ignores
        // daylight saving.
        timezone = TimeZone.getDefault().getDisplayName(false, 0);
        buildVersion = getVersionCode(context);
        appVersion = getAppVersion(context);
        // Cleared last, so EventRecord.report queues events only after every field above has been
        // set.
        this.initialized = false;
    }

    
    /**
     * Returns versionName, which can be null if the package declares none. A missing package gives
     * a decoded fallback instead.
     */
    private static String getAppVersion(Context context) {
        int step = sequenceB + 17;
        sequenceA = step % 128;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            return packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            return decodeChars(1, 18, '\0').intern();
        }
    }

    
    /**
     * Counter parity only changes the flags argument between 1 and 0. Either way the integer
     * versionCode is returned as a decimal string.
     */
    private static String getVersionCode(Context context) {
        int step = sequenceA + 59;
        sequenceB = step % 128;
        final boolean b = step % 2 == 0;
        try {
            return String.valueOf(b ? context.getPackageManager().getPackageInfo(context.getPackageName(), 1).versionCode : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException ex) {
            return decodeChars(1, 18, '\0').intern();
        }
    }

    
    private static String getScreenSize() {
        String size;
        try {
            // Joins the system display width and height in pixels with a decoded separator.
            size = new StringBuilder().append(Resources.getSystem().getDisplayMetrics().widthPixels)
                    .append(decodeChars(1, 0, '\0').intern()).append(Resources.getSystem().getDisplayMetrics().heightPixels)
                    .toString();
        } catch (Exception ex) {
            decodeChars(2, 1, '\uca41').intern();
            // A decoded fallback is returned whenever the display metrics cannot be read.
            return decodeChars(3, 3, '\0').intern();
        }
        int step = sequenceA + 1;
        sequenceB = step % 128;
        return size;
    }

    
    /**
     * Returns true only when the active network exists, is connected and is TYPE_WIFI. A null
     * active network returns false. When sequenceA + 93 is even the method throws before checking
     * the type, and the catch in init absorbs that.
     */
    private static boolean isWifiConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(decodeChars(12, 19, '\u631a').intern())).getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            int step = sequenceA + 93;
            sequenceB = step % 128;
            boolean connected = activeNetworkInfo.isConnected();
            if (step % 2 == 0) {
                // dereferences null and throws when the counter is even
                int length = ((Object[]) null).length;
            }
            if (connected) {
                step = sequenceB + 9;
                sequenceA = step % 128;
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
            }
        }
        int step = sequenceA + 55;
        sequenceB = step % 128;
        return false;
    }

    
    /**
     * Builds a string by reading the chosen input array from back to front. Each output char is
     * keyChars at that element plus or minus shift, less keyIndex. decodeEnabled selects the bytes
     * path, which adds shift. Otherwise keyFlag false selects codes and true selects chars, and
     * both of those subtract shift.
     */
    private static String decodeString(final int shift, final char[] chars, final int[] codes, final byte[] bytes) {
        final char[] keyChars = DeviceInfo3.keyChars;
        final int keyIndex = DeviceInfo3.keyIndex;
        if (decodeEnabled) {
            int step = sequenceA + 53;
            sequenceB = step % 128;
            final int length = bytes.length;
            final char[] result = new char[length];
            // When sequenceA + 53 is even the loop starts at 1, so result[0] stays the zero char.
            for (int i = (step % 2 == 0) ? 1 : 0; i < length; ++i) {
                // For example, bytes {2, 5} with shift 127 give result[0] = keyChars[132] -
                // keyIndex and result[1] = keyChars[129] - keyIndex.
                result[i] = (char)(keyChars[bytes[length - 1 - i] + shift] - keyIndex);
                int next = sequenceB + 99;
                sequenceA = next % 128;
            }
            return new String(result);
        }
        if (!keyFlag) {
            final int length = codes.length;
            final char[] result = new char[length];
            for (int i = 0; i < length; ++i) {
                int next = sequenceB + 41;
                sequenceA = next % 128;
                result[i] = (char)(keyChars[codes[length - 1 - i] - shift] - keyIndex);
            }
            return new String(result);
        }
        final int length = chars.length;
        final char[] result = new char[length];
        for (int i = 0; i < length; ++i) {
            result[i] = (char)(keyChars[chars[length - 1 - i] - shift] - keyIndex);
        }
        return new String(result);
    }

    
    /**
     * Reads length chars of keyData starting at offset. Char i is XORed with i * keySeed and with
     * key, and the cast keeps the low 16 bits. For example, length 2 and offset 6 give keyData[6]
     * ^ key and then keyData[7] ^ keySeed ^ key.
     */
    private static String decodeChars(final int length, final int offset, final char key) {
        int step = sequenceB + 21;
        sequenceA = step % 128;
        final char[] result = new char[length];
        step = sequenceB + 111;
        sequenceA = step % 128;
        for (int i = 0; i < length; ++i) {
            int next = sequenceA + 93;
            sequenceB = next % 128;
            result[i] = (char)(keyData[offset + i] ^ i * keySeed ^ key);
        }
        return new String(result);
    }
}
