/*
 * Copies device and session details from an Activity into request objects before they are sent.
 * Five methods call DeviceInfoProvider.getDeviceInfo, write its phone and token into the request's
 * phone and ottToken fields and return the same request instance. buildRequest fills an
 * ApiRequest2 with identifiers from DeviceIdentity, a year-month-day stamp from Calendar and a
 * millisecond nonce, then returns it as Gson JSON. The static counter and state fields are
 * rewritten by the methods and pick between their branches.
 */
package app.ui;

import android.app.Activity;

import java.util.Calendar;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public final class DeviceReportHelper {

    private static boolean isEnabled = true;
    private static boolean isReversed = true;
    private static int offset = 21;
    private static char[] charTable = {'E', 63};
    private static int counter;
    private static int state = 1;

    /**
     * Mutates the given request in place and returns it, so the caller's reference already carries
     * the new values.
     */
    public static SymbolRequest populateDeviceInfo(Activity activity, SymbolRequest request) {
        int hold = counter + 67;
        state = hold % 128;
        int flag = hold % 2;
        // Phone and token both come from the single DeviceInfo returned here.
        DeviceInfoProvider.DeviceInfo info = DeviceInfoProvider.getDeviceInfo(activity);
        request.phone = info.phone;
        request.ottToken = info.token;
        int hold2 = state + 113;
        counter = hold2 % 128;
        int flag2 = hold2 % 2;
        return request;
    }

    /**
     * Same copy of phone and token as the other overloads, for a TokenRequest.
     */
    public static TokenRequest populateDeviceInfo(Activity activity, TokenRequest request) {
        int hold = counter + 67;
        state = hold % 128;
        if (hold % 2 == 0) {
            DeviceInfoProvider.DeviceInfo info = DeviceInfoProvider.getDeviceInfo(activity);
            request.phone = info.phone;
            request.ottToken = info.token;
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        } else {
            DeviceInfoProvider.DeviceInfo info = DeviceInfoProvider.getDeviceInfo(activity);
            request.phone = info.phone;
            request.ottToken = info.token;
        }
        int hold2 = state + 89;
        counter = hold2 % 128;
        int flag = hold2 % 2;
        return request;
    }

    /**
     * Copies phone and token into a TradeRequest and returns the same instance.
     */
    public static TradeRequest fillSessionInfo(Activity activity, TradeRequest request) {
        int hold = counter + 105;
        state = hold % 128;
        int flag = hold % 2;
        DeviceInfoProvider.DeviceInfo info = DeviceInfoProvider.getDeviceInfo(activity);
        request.phone = info.phone;
        request.ottToken = info.token;
        int hold2 = counter + 1;
        state = hold2 % 128;
        if (hold2 % 2 != 0) {
            return request;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return request;
    }

    /**
     * Copies phone and token into a TxnRequest and returns the same instance.
     */
    public static TxnRequest fillPhoneInfo(Activity activity, TxnRequest request) {
        int hold = counter + 5;
        state = hold % 128;
        int flag = hold % 2;
        DeviceInfoProvider.DeviceInfo info = DeviceInfoProvider.getDeviceInfo(activity);
        request.phone = info.phone;
        request.ottToken = info.token;
        int hold2 = state + 119;
        counter = hold2 % 128;
        if (hold2 % 2 == 0) {
            return request;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return request;
    }

    /**
     * Copies phone and token into an OrderRequest and returns the same instance.
     */
    public static OrderRequest populateDeviceInfo(Activity activity, OrderRequest request) {
        int hold = counter + 123;
        state = hold % 128;
        if (hold % 2 == 0) {
            DeviceInfoProvider.DeviceInfo info = DeviceInfoProvider.getDeviceInfo(activity);
            request.phone = info.phone;
            request.ottToken = info.token;
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        } else {
            DeviceInfoProvider.DeviceInfo info = DeviceInfoProvider.getDeviceInfo(activity);
            request.phone = info.phone;
            request.ottToken = info.token;
        }
        int hold2 = counter + 79;
        state = hold2 % 128;
        if (hold2 % 2 != 0) {
            return request;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return request;
    }

    /**
     * req is filled in place with the language code, device identifiers, the date stamp, nonce and
     * authToken as mid, and the result is its JSON text.
     */
    public static String buildRequest(Activity activity, String authToken, ApiRequest2 req, String code) {
        req.lang = code;
        req.version = DeviceIdentity.getSerialId(activity);
        req.deviceType = DeviceIdentity.getCompositeId(activity);
        req.imei = DeviceIdentity.getFullDeviceId(activity);
        req.isRoot = DeviceIdentity.getAppTag();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        // Calendar field 2 is MONTH, which is zero-based, so one is added: March gives 2 + 1 = 3.
        int month = cal.get(2) + 1;
        // Field 5 is DAY_OF_MONTH; field 1, appended next, is YEAR and leads the stamp.
        int day = cal.get(5);
        StringBuilder sb = new StringBuilder();
        sb.append(cal.get(1));
        // A month below 9 gets a one-char prefix from decryptString before its digits; 9 and above
        // are appended as they are, so month 4 gives prefix plus "4" and month 11 gives "11".
        sb.append(month < 9 ? decryptString(127, null, null, new byte[]{-127}).intern() + month : month + "");
        // Day uses the same rule as the month: below 9 it gets the prefix, otherwise its plain
        // digits.
        if (day < 9) {
            sb.append(decryptString(127, null, null, new byte[]{-127}).intern() + day);
            int hold = counter + 63;
            state = hold % 128;
            int flag = hold % 2;
        } else {
            sb.append(day + "");
        }
        req.requestTime = sb.toString();
        // Nonce is the epoch time in milliseconds at the moment of the call.
        req.nonce = System.currentTimeMillis();
        // deviceModel receives the same getCompositeId value as deviceType.
        req.deviceModel = DeviceIdentity.getCompositeId(activity);
        // screenSize joins the base id and the network id with a separator from decryptString.
        req.screenSize = DeviceIdentity.getBaseId(activity) + decryptString(127, null, null, new byte[]{-126}).intern() + DeviceIdentity.getNetworkId(activity);
        req.sdkVersion = DeviceIdentity.getPlatformId();
        req.mid = authToken;
        Gson parser = new Gson();
        if (req != null) {
            // Passing the runtime class lets Gson include fields declared by a subclass of
            // ApiRequest2.
            return parser.toJson(req, req.getClass());
        }
        int hold2 = counter + 113;
        state = hold2 % 128;
        String str;
        if (hold2 % 2 != 0) {
            str = parser.toJson(JsonNull.INSTANCE);
        } else {
            str = parser.toJson(JsonNull.INSTANCE);
            // always throws ArithmeticException
            int crash = 38 / 0;
        }
        return str;
    }

    // Decodes an obfuscated string constant from the char table.
    private static String decryptString(int base, char[] chars, int[] ints, byte[] bytes) {
        char[] table = charTable;
        int shift = offset;
        // With isEnabled true, mode is 90 and only the bytes branch runs, so chars and ints may be
        // null, as buildRequest passes them.
        int mode = isEnabled ? 90 : 37;
        int index = 0;
        if (mode != 90) {
            if (isReversed) {
                int length = chars.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    // Chars are read from the end backwards; each code, less base, indexes the
                    // table and shift is subtracted.
                    out[index] = (char) (table[chars[length - 1 - index] - base] - shift);
                }
                String s = new String(out);
                int hold = state + 75;
                counter = hold % 128;
                if (hold % 2 != 0) {
                    // always throws NullPointerException
                    int length1 = ((Object[]) null).length;
                    return s;
                }
                return s;
            }
            int length = ints.length;
            char[] out = new char[length];
            int pos = 0;
            while (pos < length) {
                out[pos] = (char) (table[ints[length - 1 - pos] - base] - shift);
                pos++;
                int hold = counter + 57;
                state = hold % 128;
                int flag = hold % 2;
            }
            return new String(out);
        }
        // Output length equals the byte count; each byte, read from the last one backwards and
        // plus base, indexes the table, and shift is subtracted.
        int length = bytes.length;
        char[] out = new char[length];
        int hold = state + 23;
        counter = hold % 128;
        int flag = hold % 2;
        int pos = 0;
        while (pos < length) {
            int hold2 = state + 25;
            counter = hold2 % 128;
            if (hold2 % 2 == 0) {
                out[pos] = (char) (table[bytes[length - 1 - pos] + base] - shift);
                pos++;
                continue;
            }
            out[pos] = (char) (table[bytes[length - 1 >> pos] >> base] >> shift);
            pos += 93;
        }
        return new String(out);
    }

}
