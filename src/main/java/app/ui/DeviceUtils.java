/*
 * Static helpers that read device and theme information, turn numeric codes into theme colors and
 * error strings, parse and format money amounts, and unpack an encrypted configuration payload
 * into DeviceIdentity. Most methods update the shared static counters cursor and phase with small
 * mod-128 steps, and several branch on the parity of those counters, so a result can depend on
 * which helpers ran before it. Service names, separators and error texts come from decodeString
 * over keyTable or from decodeChars over dataTable, not from literals. formatCurrency chains
 * parseAmount, formatAmount, groupDigits and padDigits to turn a raw amount string into a grouped
 * display string.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import com.brarador.Agribank3g.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.UUID;
import com.google.gson.GsonBuilder;

/**
 * All state is static, so every caller, on any thread, shares the same counters and tables.
 */
public final class DeviceUtils {
    /**
     * Multiplier for decodeString: each output char is xored with its index times this value, and
     * the long result is cut to a char.
     */
    private static long xorKey = -3831251997878594385L;
    /**
     * Together with phase, a mod-128 counter that is usually recomputed from the other one plus a
     * constant, so after the first update both stay in 0..127; cursor starts at 0.
     */
    private static int cursor;
    /**
     * phase starts at 1, so the first getMarketColor call with a nonzero index sets cursor to (1 +
     * 113) % 128 = 114.
     */
    private static int phase = 1;
    /**
     * Source chars for decodeString, read from a caller-given offset; offset plus length must stay
     * inside the table.
     */
    private static char[] keyTable = {};
    /**
     * Source chars for decodeChars, copied from the start index held in params[0].
     */
    private static char[] dataTable = {};

    /**
     * Index 0 and text that does not parse as an int both pick market_yelow; 1 to 5 map to five
     * theme attributes, and any other index returns 0 without touching the theme. For example "4"
     * resolves market_red, "abc" resolves market_yelow and "9" returns 0.
     */
    public static int getMarketColor(String colorType, Context context) {
        int colorResId;
        int colorIdx = 0;
        try {
            colorIdx = Integer.parseInt(colorType);
        } catch (Exception e) {
            // a non-numeric type keeps the default color
        }
        // A literal "0" and a failed parse both arrive here as 0 and take the else branch.
        if (colorIdx != 0) {
            cursor = (phase + 113) % 128;
            if (colorIdx == 1) {
                colorResId = R.attr.market_vilot;
                cursor = (phase + 115) % 128;
            } else if (colorIdx == 2) {
                colorResId = R.attr.market_text_line_balance;
            } else if (colorIdx == 3) {
                colorResId = R.attr.market_yelow;
            } else if (colorIdx != 4) {
                // Reached for every index other than 0 to 4; only 5 goes on to resolve a color.
                if (colorIdx != 5) {
                    phase = (cursor + 67) % 128;
                    return 0;
                }
                colorResId = R.attr.market_follow_up;
            } else {
                colorResId = R.attr.market_red;
                phase = (cursor + 13) % 128;
            }
        } else {
            colorResId = R.attr.market_yelow;
        }
        // The attribute is looked up in the DefaultAppThemeQLDT style, index 0 of the one-element
        // array gives its resource id (0 when absent), and that id is then resolved to a color.
        return context.getResources().getColor(context.getTheme().obtainStyledAttributes(R.style.DefaultAppThemeQLDT, new int[]{colorResId}).getResourceId(0, 0));
    }

    /**
     * Returns null on success, else an Error wrapping an Exception. The payload is Base64-decoded,
     * split into a 16-byte IV and a body, decrypted with AesCipher3 and parsed by Gson into
     * ConfigData. Fields are then checked in a fixed order and each valid one is stored in
     * DeviceIdentity before the next is checked, so a failure part-way leaves the earlier values
     * already stored.
     */
    public static Error validatePayload(String encodedPayload) {
        if (StringUtils.isEmpty(encodedPayload)) {
            return new Error(new Exception(decodeChars(true, new int[0], new byte[0]).intern()));
        }
        String jsonPayload = null;
        try {
            // the first 16 bytes are the IV, the rest is the encrypted body
            byte[] iv = new byte[16];
            // Flag 2 is Base64.NO_WRAP. At least 16 decoded bytes are needed; fewer make the copy
            // throw, which the catch turns into an Error.
            byte[] raw = Base64.decode(encodedPayload, 2);
            System.arraycopy(raw, 0, iv, 0, 16);
            // The body is all bytes after the IV: 48 decoded bytes give a 32-byte body, and
            // exactly 16 give an empty one.
            byte[] cipher = new byte[(raw.length - 16)];
            System.arraycopy(raw, 16, cipher, 0, cipher.length);
            jsonPayload = AesCipher3.decrypt(StringTable.decodeLiteral(), cipher, iv);
            StringBuilder append = new StringBuilder().append(decodeString(11, 30, '\0').intern());
            String decodeChars = decodeChars(false, new int[0], new byte[0]);
            DebugLog.logLine(decodeChars.intern(), append.toString());
            GsonBuilder gson = new GsonBuilder();
            gson.disableHtmlEscaping();
            // If Gson yields null, the field read on the next line throws and the catch below
            // returns an Error.
            ConfigData config = gson.create().fromJson(jsonPayload, ConfigData.class);
            // A numeric bankCode of 0 counts as missing; each failure message from here on ends
            // with the full decrypted JSON.
            if (config.bankCode == 0) {
                Exception ex = new Exception(decodeChars(false, new int[0], new byte[0]).intern() + jsonPayload);
                return new Error(ex);
            }
            // Stored as decimal text, so a code of 12 becomes "12".
            DeviceIdentity.setEndpoint(new StringBuilder(String.valueOf(config.bankCode)).toString());
            if (TextUtils.isEmpty(config.aesKey)) {
                Exception ex = new Exception(decodeString(45, 181, '\0').intern() + jsonPayload);
                return new Error(ex);
            }
            DeviceIdentity.setCallbackUrl(config.aesKey);
            if (TextUtils.isEmpty(config.keyId)) {
                Exception ex = new Exception(decodeChars(true, new int[0], null).intern() + jsonPayload);
                return new Error(ex);
            }
            DeviceIdentity.setSessionKey(config.keyId);
            if (TextUtils.isEmpty(config.macKey)) {
                Exception ex = new Exception(decodeChars(false, new int[0], new byte[0]).intern() + jsonPayload);
                return new Error(ex);
            }
            cursor = (phase + 5) % 128;
            boolean oddAuthPass = cursor % 2 != 0;
            DeviceIdentity.setAuthToken(config.macKey);
            boolean noUrlRoot = TextUtils.isEmpty(config.urlRoot);
            if (oddAuthPass) {
                // throws a NullPointerException, handled below
                ((DeviceUtils) null).baseHashCode();
            }
            if (noUrlRoot) {
                Exception ex = new Exception(decodeString(46, 135, '\0').intern() + jsonPayload);
                return new Error(ex);
            }
            DeviceIdentity.setSessionId(new StringBuilder(String.valueOf(config.urlRoot)).toString());
            // pinning1, pinning2 and pinning3 are only checked for presence; the DeviceIdentity
            // calls after them take no value from config.
            if (TextUtils.isEmpty(config.pinning1)) {
                Exception ex = new Exception(decodeString(47, 88, '\u1eb0').intern() + jsonPayload);
                return new Error(ex);
            }
            DeviceIdentity.advanceCounter();
            if (TextUtils.isEmpty(config.pinning2)) {
                Exception ex = new Exception(decodeChars(false, new int[0], new byte[0]).intern() + jsonPayload);
                return new Error(ex);
            }
            DeviceIdentity.verifyState();
            if (TextUtils.isEmpty(config.pinning3)) {
                Exception ex = new Exception(decodeChars(false, new int[0], new byte[0]).intern() + jsonPayload);
                return new Error(ex);
            }
            cursor = (phase + 93) % 128;
            boolean oddHostPass = cursor % 2 != 0;
            DeviceIdentity.warmUp();
            boolean noHostName = TextUtils.isEmpty(config.hostName);
            if (oddHostPass) {
                // throws an ArithmeticException, handled below
                int trap = 19 / 0;
            }
            if (noHostName) {
                Exception ex = new Exception(decodeChars(false, new int[0], new byte[0]).intern() + jsonPayload);
                return new Error(ex);
            }
            DeviceIdentity.syncState();
            if (TextUtils.isEmpty(config.userName)) {
                Exception ex = new Exception(decodeString(47, 41, '\0').intern() + jsonPayload);
                return new Error(ex);
            }
            // userName and password are stored through setRegion and setCarrier as plain
            // decimal-free text copies, each only after the previous field passed.
            DeviceIdentity.setRegion(new StringBuilder(String.valueOf(config.userName)).toString());
            if (TextUtils.isEmpty(config.password)) {
                Exception ex = new Exception(decodeChars(false, new int[0], new byte[0]).intern() + jsonPayload);
                return new Error(ex);
            }
            DeviceIdentity.setCarrier(new StringBuilder(String.valueOf(config.password)).toString());
            // null is the success signal; any non-null Error means validation stopped at the first
            // failing step.
            return null;
        } catch (Exception e) {
            // Any exception raised inside the try, from decoding, decryption, parsing or the
            // DeviceIdentity setters, ends here; the message uses the encoded payload because the
            // JSON may not exist yet.
            DebugLog.logError(decodeChars(false, new int[0], new byte[0]).intern(), e);
            Exception ex = new Exception(decodeString(25, 226, '\0').intern() + encodedPayload);
            return new Error(ex);
        }
    }

    // Builds a string from the key table, xoring each char with its index times the key and the mask
    private static String decodeString(int length, int offset, char mask) {
        // Chars are read from keyTable[offset] onward; for index 0 the product i * xorKey is 0, so
        // out[0] is just keyTable[offset] xor mask.
        phase = (cursor + 115) % 128;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            cursor = (phase + 87) % 128;
            out[i] = (char) (int) (keyTable[offset + i] ^ i * xorKey ^ mask);
        }
        phase = (cursor + 113) % 128;
        return new String(out);
    }

    // Builds a string from the data table: bit expansion, rotation, optional reversal and shift
    private static String decodeChars(boolean reverse, int[] params, byte[] mode) {
        // params must hold at least four ints: start index in dataTable, length, shift amount and
        // rotation count.
        int total = params[0];
        int length = params[1];
        int shift = params[2];
        int rotate = params[3];
        char[] work = new char[length];
        System.arraycopy(dataTable, total, work, 0, length);
        // With a mode array, each char becomes twice itself plus a bit minus the previous output
        // char; for example 5 with the bit set and prev 0 gives 11. Whether mode value 0 or 1
        // counts as the set bit depends on the parity of phase, which stays the same for the whole
        // loop.
        if (mode != null) {
            char[] alt = new char[length];
            char prev = 0;
            for (int pos = 0; pos < length; pos++) {
                phase = (cursor + 51) % 128;
                boolean setBit = phase % 2 == 0 ? mode[pos] == 0 : mode[pos] == 1;
                if (setBit) {
                    alt[pos] = (char) ((work[pos] << 1) + 1 - prev);
                } else {
                    alt[pos] = (char) ((work[pos] << 1) - prev);
                }
                prev = alt[pos];
            }
            work = alt;
        }
        if (rotate > 0) {
            cursor = (phase + 75) % 128;
            if (cursor % 2 != 0) {
                char[] tempDigits2 = new char[length];
                System.arraycopy(work, 1, tempDigits2, 0, length);
                System.arraycopy(tempDigits2, 1, work, length * rotate, rotate);
                System.arraycopy(tempDigits2, rotate, work, 1, length << rotate);
            } else {
                // This branch rotates left by rotate places: with length 5 and rotate 2, "abcde"
                // becomes "cdeab".
                char[] tempDigits = new char[length];
                System.arraycopy(work, 0, tempDigits, 0, length);
                System.arraycopy(tempDigits, 0, work, length - rotate, rotate);
                System.arraycopy(tempDigits, rotate, work, 0, length - rotate);
            }
        }
        if (reverse) {
            cursor = (phase + 95) % 128;
            // Mirrors the chars, so "abc" becomes "cba".
            char[] mirrored = new char[length];
            for (int pos = 0; pos < length; pos++) {
                mirrored[pos] = work[(length - pos) - 1];
            }
            work = mirrored;
        }
        // On the subtracting path each char from pos to the end is lowered by params[2]; pos
        // starts at 1 when cursor is odd, which leaves the first char unchanged.
        if (shift > 0) {
            cursor = (phase + 71) % 128;
            int pos = cursor % 2 != 0 ? 1 : 0;
            while (pos < length) {
                phase = (cursor + 119) % 128;
                if (phase % 2 == 0) {
                    work[pos] >>>= params[3];
                    continue;
                }
                work[pos] -= params[2];
                pos++;
            }
        }
        return new String(work);
    }

    public static double parseAmount(String input) {
        try {
            new DecimalFormat(decodeString(11, 0, '\0').intern());
            // The Chinese locale reads a comma as grouping and a dot as the decimal point, so
            // "1,234.5" gives 1234.5. Parsing stops at the first char it cannot use, so "12abc"
            // gives 12.
            double parsed = NumberFormat.getInstance(Locale.CHINESE).parse(input).doubleValue();
            phase = (cursor + 47) % 128;
            return parsed;
        } catch (ParseException e) {
            // Text with no leading number yields 0.0 instead of an exception.
            return 0.0d;
        }
    }

    public static int getThemeResourceId(Context context, int attrId) {
        cursor = (phase + 77) % 128;
        boolean secondIndex = cursor % 2 != 0;
        Resources.Theme theme = context.getTheme();
        // On the even-cursor path this returns the resource id the style gives attrId, or 0 when
        // the style does not set it.
        return secondIndex ? theme.obtainStyledAttributes(R.style.DefaultAppThemeQLDT, new int[]{attrId}).getResourceId(1, 1) : theme.obtainStyledAttributes(R.style.DefaultAppThemeQLDT, new int[]{attrId}).getResourceId(0, 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        phase = (cursor + 113) % 128;
        int i = phase % 2;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(decodeString(12, 251, '\u3997').intern());
        // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; the first connected
        // one returns true, and the active network is the last fallback.
        NetworkInfo info = manager.getNetworkInfo(1);
        if (info != null) {
            phase = (cursor + 51) % 128;
            if (info.isConnected()) {
                return true;
            }
        }
        NetworkInfo dataInfo2 = manager.getNetworkInfo(0);
        if (dataInfo2 != null) {
            phase = (cursor + 101) % 128;
            boolean evenPass = phase % 2 == 0;
            boolean isConnected = dataInfo2.isConnected();
            if (evenPass) {
                // throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            if (isConnected) {
                return true;
            }
        }
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            cursor = (phase + 71) % 128;
            boolean oddPass = cursor % 2 != 0;
            boolean isConnected = activeNetwork.isConnected();
            if (oddPass) {
                // throws a NullPointerException
                ((DeviceUtils) null).baseHashCode();
            }
            if (isConnected) {
                return true;
            }
        }
        // Reached when no checked network exists or none reports a connection.
        return false;
    }

    public static int getScreenWidth(Context context) {
        cursor = (phase + 19) % 128;
        int i = cursor % 2;
        // The service named by the decoded string is cast to WindowManager, and the default
        // display width is returned in pixels.
        int width = ((WindowManager) context.getSystemService(decodeString(6, 17, '\0').intern())).getDefaultDisplay().getWidth();
        cursor = (phase + 73) % 128;
        return width;
    }

    public static String getErrorMessage(Context context, int errMsgType) {
        int resId;
        // Code 1 maps to the closed-network message and codes 5 to 10 each have their own string;
        // 0, 2 to 4 and any other value return an empty string, so 7 gives the unknown-host text.
        if (!(errMsgType != 1)) {
            resId = R.string.market_Error_NET_CLOSED;
        } else {
            switch (errMsgType) {
                case 5:
                    resId = R.string.market_Error_Timeout;
                    phase = (cursor + 33) % 128;
                    break;
                case 6:
                    resId = R.string.market_Error_NET_CONNECTING;
                    break;
                case 7:
                    resId = R.string.market_Error_UnknownHostException;
                    break;
                case 8:
                    resId = R.string.market_Error_PostData;
                    break;
                case 9:
                    resId = R.string.market_Error_ParseData;
                    break;
                case 10:
                    resId = R.string.market_Error_Timeout_OTP;
                    break;
                default:
                    return "";
            }
        }
        String message = context.getString(resId);
        cursor = (phase + 73) % 128;
        return message;
    }

    // Cuts the fraction to two digits, rounding on the third one
    private static String formatAmount(String raw, int decimals) {
        cursor = (phase + 71) % 128;
        // The separator must appear after index 0, so text that starts with it is returned
        // unchanged.
        if (raw.indexOf(decodeChars(false, new int[0], new byte[0]).intern()) > 0) {
            String[] tokens = raw.split(decodeChars(false, new int[0], new byte[0]).intern());
            String integerPart = tokens[0];
            String fractionPart = tokens[1];
            // Only a fraction longer than two digits is changed: with integer part 3 and fraction
            // "146", the third digit 6 is at least 5, so the result is 3, the separator and 15.
            if (fractionPart.length() > 2) {
                phase = (cursor + 13) % 128;
                String formatted = fractionPart.substring(0, 2);
                if (parseIntSafe(fractionPart.substring(2, 3)) >= 5) {
                    int rounded = parseIntSafe(formatted);
                    return integerPart + decodeChars(false, new int[0], new byte[0]).intern() + (rounded + 1);
                }
                return integerPart + decodeChars(false, new int[0], new byte[0]).intern() + formatted;
            }
        }
        phase = (cursor + 97) % 128;
        if (phase % 2 == 0) {
            // throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        // Text with no separator after index 0, or with at most two fraction digits, comes back as
        // given.
        return raw;
    }

    public static int getScreenHeight(Context context) {
        phase = (cursor + 121) % 128;
        int i = phase % 2;
        // Which decoded service name is used depends on the parity of phase; the service is cast
        // to WindowManager and the default display height is returned in pixels.
        int height = ((WindowManager) context.getSystemService((phase % 2 == 0 ? decodeString(112, 18, '\0') : decodeString(6, 17, '\0')).intern())).getDefaultDisplay().getHeight();
        cursor = (phase + 49) % 128;
        if (cursor % 2 != 0) {
            // throws a NullPointerException
            ((DeviceUtils) null).baseHashCode();
        }
        return height;
    }

    /**
     * Returns 0 for anything Integer.parseInt rejects, such as "" or "x"; formatAmount relies on
     * this for its digit reads.
     */
    private static int parseIntSafe(String str) {
        phase = (cursor + 61) % 128;
        boolean evenPass = phase % 2 == 0;
        int parsed;
        try {
            parsed = Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
        if (evenPass) {
            // throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return parsed;
    }

    static String getDeviceId() {
        // The id starts with a decoded prefix followed by 13 digits, each the length of one Build
        // string mod 10; a MODEL of "Pixel 7" adds 7 and a 12-char field adds 2.
        String id = new StringBuilder().append(decodeChars(true, new int[0], null).intern()).append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10).append(Build.CPU_ABI.length() % 10).append(Build.DEVICE.length() % 10).append(Build.DISPLAY.length() % 10).append(Build.HOST.length() % 10).append(Build.ID.length() % 10).append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 10).append(Build.PRODUCT.length() % 10).append(Build.TAGS.length() % 10).append(Build.TYPE.length() % 10).append(Build.USER.length() % 10).toString();
        try {
            String fieldValue = Build.class.getField(decodeString(6, 11, '\ud62e').intern()).get(null).toString();
            // The UUID's high half is the digit string's hash and its low half is the hash of the
            // Build field read by reflection; both ints are sign-extended to long.
            id = new UUID(id.hashCode(), fieldValue.hashCode()).toString();
        } catch (Exception e) {
            // If reflection fails, the low half is a fixed constant, so the id then depends only
            // on the digit string.
            return new UUID(id.hashCode(), -905839116L).toString();
        }
        phase = (cursor + 119) % 128;
        if (phase % 2 == 0) {
            // throws an ArithmeticException
            int trap = 50 / 0;
        }
        return id;
    }

    static String getAppVersion(Context context) {
        cursor = (phase + 91) % 128;
        String appEnc;
        try {
            // Reads versionName of this app's own package; a NameNotFoundException is logged and
            // gives an empty string.
            appEnc = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.logError(decodeChars(false, new int[0], new byte[0]).intern(), e);
            appEnc = "";
        }
        cursor = (phase + 119) % 128;
        return appEnc;
    }

    static String getDeviceField(Context context, int option) {
        cursor = (phase + 37) % 128;
        // The context must be an Activity; any other kind fails this cast with a
        // ClassCastException.
        Activity activity = (Activity) context;
        boolean useModel;
        // The option that selects MODEL depends on cursor parity: 41 on an odd pass, 22 on an even
        // one. The getSystemService result is discarded.
        if (cursor % 2 != 0) {
            activity.getSystemService(decodeString(3, 113, '\0').intern());
            useModel = option == 41;
        } else {
            activity.getSystemService(decodeString(5, 23, '\0').intern());
            useModel = option == 22;
        }
        String fieldValue;
        if (useModel) {
            phase = (cursor + 107) % 128;
            fieldValue = new StringBuilder().append(Build.MODEL).toString();
            return fieldValue == null ? "" : fieldValue;
        }
        phase = (cursor + 9) % 128;
        // Option 24 returns MANUFACTURER, and every other option that did not pick MODEL returns
        // an empty string.
        if (option != 24) {
            fieldValue = null;
        } else {
            phase = (cursor + 29) % 128;
            fieldValue = new StringBuilder().append(Build.MANUFACTURER).toString();
        }
        return fieldValue == null ? "" : fieldValue;
    }

    // Inserts a separator before every group of three digits, counted from the right
    private static String groupDigits(String digits) {
        StringBuffer grouped = new StringBuffer();
        int numDigits = digits.length();
        // Works from the right end: for "1234567" it takes "567", adds a separator, takes "234",
        // adds one more, then takes "1", giving 1, 234 and 567 joined by separators.
        while (true) {
            int groups = numDigits / 3;
            if (groups > 0) {
                cursor = (phase + 119) % 128;
                // A last full group with no digits left before it, as in "123456", is added
                // without a leading separator, giving 123 and 456 with one separator between.
                if (groups != 1 || numDigits % 3 != 0) {
                    grouped.insert(0, digits.subSequence(numDigits - 3, numDigits));
                    grouped.insert(0, decodeChars(false, new int[0], new byte[0]).intern());
                    numDigits -= 3;
                    continue;
                }
                grouped.insert(0, digits.subSequence(numDigits - 3, numDigits));
            } else {
                // Fewer than three digits remain here; an empty input ends with an empty result.
                int remainder = numDigits % 3;
                if (remainder != 0) {
                    int start = numDigits - remainder;
                    phase = (cursor + 59) % 128;
                    grouped.insert(0, digits.subSequence(start, numDigits));
                } else {
                    cursor = (phase + 69) % 128;
                    if (numDigits > 2) {
                        grouped.insert(0, digits.subSequence(numDigits - 3, numDigits));
                    }
                }
            }
            String result = grouped.toString();
            cursor = (phase + 63) % 128;
            if (cursor % 2 != 0) {
                // throws a NullPointerException
                ((DeviceUtils) null).baseHashCode();
            }
            return result;
        }
    }

    // Prefixes the separator and pads the fraction to three characters
    private static String padDigits(String amount, int decimalPlaces) {
        // The separator comes first, then padding is added until there are at least three chars
        // and only the first three are kept; "5" gets one padding piece, "25" stays as is, and
        // "256" loses its last digit.
        String bufferString = new StringBuilder(decodeChars(false, new int[0], new byte[0]).intern()).append(amount).toString();
        StringBuffer sb = new StringBuffer(bufferString);
        cursor = (phase + 107) % 128;
        while (sb.length() <= 2) {
            phase = (cursor + 43) % 128;
            sb.append(decodeChars(false, new int[0], new byte[0]).intern());
        }
        return sb.toString().substring(0, 3);
    }

    static int getSdkVersion() {
        cursor = (phase + 97) % 128;
        boolean oddPass = cursor % 2 != 0;
        int sdk;
        try {
            // Build.VERSION.SDK is parsed as an integer; text that is not a number gives 0.
            sdk = Integer.valueOf(Build.VERSION.SDK).intValue();
            if (oddPass) {
                // throws a NullPointerException
                ((DeviceUtils) null).baseHashCode();
            }
        } catch (NumberFormatException e) {
            sdk = 0;
        }
        cursor = (phase + 111) % 128;
        return sdk;
    }

    @SuppressWarnings("deprecation")
    public static int getDisplayWidth(Context context) {
        phase = (cursor + 1) % 128;
        Context applicationContext = context.getApplicationContext();
        context.getApplicationContext();
        // Same width lookup as getScreenWidth, but the service comes from the application context.
        int width = ((WindowManager) applicationContext.getSystemService(decodeString(6, 17, '\0').intern())).getDefaultDisplay().getWidth();
        phase = (cursor + 17) % 128;
        return width;
    }

    public static String formatCurrency(String amountStr) {
        cursor = (phase + 81) % 128;
        String decimalPart = "";
        if (StringUtils.isEmpty(amountStr)) {
            return "";
        }
        // The one-char decoded prefix is recorded now, before the signs and that char are
        // stripped, and it is put back at the end.
        boolean hasPrefix = amountStr.startsWith(decodeString(1, 28, '\uaa76').intern());
        // Every '+' and '-' becomes a space and the ends are trimmed, so an inner sign ends the
        // parse; "1-2" parses as 1. BigDecimal keeps the double's exact binary value, so 0.1
        // becomes 0.1000000000000000055511151231257827021181583404541015625, which formatAmount
        // cuts to two fraction digits.
        String integerPart = formatAmount(new BigDecimal(parseAmount(amountStr.replace('+', ' ').trim().replace('-', ' ').trim().replace(decodeString(1, 29, '\u6963').intern(), "").trim())).toString(), 2);
        // Without a separator the whole value is the integer part and the fraction stays empty,
        // which padDigits fills with padding.
        if (integerPart.indexOf(decodeChars(false, new int[0], new byte[0]).intern()) > 0) {
            phase = (cursor + 101) % 128;
            if (phase % 2 == 0) {
                String[] split = integerPart.split(decodeChars(false, new int[0], new byte[0]).intern());
                integerPart = split[1];
                decimalPart = split[0];
            } else {
                String[] split = integerPart.split(decodeChars(false, new int[0], new byte[0]).intern());
                integerPart = split[0];
                decimalPart = split[1];
            }
        }
        // The grouped integer part and the padded three-char fraction are joined with no extra
        // separator, since padDigits already starts with one.
        String groupedInteger = groupDigits(integerPart);
        String paddedDecimal = padDigits(decimalPart, 2);
        String formattedStr = new StringBuilder().append(groupedInteger).append(paddedDecimal).toString();
        if (hasPrefix) {
            formattedStr = new StringBuilder().append(decodeString(1, 28, '\uaa76').intern()).append(formattedStr).toString();
        }
        cursor = (phase + 59) % 128;
        if (cursor % 2 != 0) {
            // throws an ArithmeticException
            int trap = 49 / 0;
        }
        return formattedStr;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
