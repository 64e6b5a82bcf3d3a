/*
 * Builds the JSON payloads sent with requests: a device-information object, a session object
 * filled from SEGDefaultConfig, and a request object that combines call arguments with the same
 * session fields. Key names are produced at runtime by the two private decoders, decodeChars and
 * decodeString, and are interned before each put. Each decoder and public builder steps the shared
 * static counters stateCounter and stateIndex, so the parity checks depend on how many calls came
 * before, across the whole class. Each public builder catches exceptions raised while filling,
 * logs them with LogSEGVNP under the configured tag, and returns null.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLng;
import com.fenvatia.common.LogSEGVNP;
import com.fenvatia.common.UtilsAndroid;
import com.fenvatia.config.SEGDefaultConfig;

import java.util.Calendar;
import java.util.UUID;

import org.json.JSONObject;

public final class DeviceInfoJson {
    /**
     * Passed to CipherUtil.decodePair in the order maskE, maskD, maskA, maskC; the shown code
     * never reassigns them.
     */
    private static char maskA = '\u86d1';
    private static char maskC = '\uc1be';
    private static char maskD = '\u135f';
    private static char maskE = '\uf753';
    /**
     * Paired counters kept in 0..127 by % 128; each step reads one counter and writes the other,
     * and the parity of the new value picks a branch. Example: stateIndex 0 plus 57 gives 57,
     * which is stored in stateCounter.
     */
    private static int stateCounter = 1;
    private static int stateIndex = 0;
    /**
     * Shared source that decodeString slices using pos[0] as the offset and pos[1] as the length.
     */
    private static char[] encodedChars = {};

    /**
     * Decodes data two chars at a time through CipherUtil.decodePair and keeps the first length
     * chars. It reads data[i + 1], so data needs an even length, and length must not exceed
     * data.length.
     */
    private static String decodeChars(char[] data, int length) {
        int counter = stateIndex + 57;
        stateCounter = counter % 128;
        int i = counter % 2 == 0 ? 62 : 70;
        char[] out = new char[data.length];
        char[] block = new char[2];
        i = 0;
        while (i < data.length) {
            block[0] = data[i];
            block[1] = data[i + 1];
            CipherUtil.decodePair(block, maskE, maskD, maskA, maskC);
            out[i] = block[0];
            out[i + 1] = block[1];
            i += 2;
            int next = stateCounter + 119;
            stateIndex = next % 128;
            int p = next % 2;
        }
        return new String(out, 0, length);
    }

    /**
     * pos holds the offset, length, step and bias. The slice copied from encodedChars passes
     * through an optional carry rebuild using xorKeys, a rotation by bias, an optional reversal,
     * and a subtraction of step, in that order.
     */
    private static String decodeString(boolean reverse, int[] pos, byte[] xorKeys) {
        int counter = stateCounter + 109;
        stateIndex = counter % 128;
        int i = counter % 2 == 0 ? 83 : 25;
        int start = 0;
        int off = pos[0];
        int len = pos[1];
        int step = pos[2];
        int bias = pos[3];
        char[] source = encodedChars;
        char[] buffer = new char[len];
        System.arraycopy(source, off, buffer, 0, len);
        int mode = xorKeys == null ? 1 : 0;
        // Runs only when xorKeys is non-null, and xorKeys then needs at least len entries.
        if (mode != 1) {
            char[] src = new char[len];
            char carry = 0;
            for (int idx = 0; idx < len; idx++) {
                int next = stateIndex + 43;
                stateCounter = next % 128;
                int p = next % 2;
                if (xorKeys[idx] == 1) {
                    int next2 = stateIndex + 83;
                    stateCounter = next2 % 128;
                    if (next2 % 2 == 0) {
                        src[idx] = (char) ((buffer[idx] - 0) % 0 - carry);
                    } else {
                        // Doubles the char, adds the key bit and subtracts the previous output.
                        // Example: buffer 5, key 1, carry 3 gives (5<<1)+1-3 = 8, which becomes
                        // the next carry.
                        src[idx] = (char) ((buffer[idx] << 1) + 1 - carry);
                    }
                } else {
                    src[idx] = (char) ((buffer[idx] << 1) - carry);
                    int next2 = stateCounter + 115;
                    stateIndex = next2 % 128;
                    int q = next2 % 2;
                }
                // Because the carry is the previous output, each char depends on every char
                // decoded before it.
                carry = src[idx];
            }
            buffer = src;
        }
        mode = bias > 0 ? 1 : 0;
        if (mode == 1) {
            int next = stateCounter + 81;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                char[] tmp = new char[len];
                System.arraycopy(buffer, 0, tmp, 1, len);
                int off2 = len % bias;
                System.arraycopy(tmp, 0, buffer, off2, bias);
                System.arraycopy(tmp, bias, buffer, 0, len * bias);
            } else {
                char[] tmp = new char[len];
                System.arraycopy(buffer, 0, tmp, 0, len);
                // Rotates left by bias, which must not exceed len. Example: len 5, bias 2,
                // "abcde": off2 is 3, tmp[0..1] goes to buffer[3..4] and tmp[2..4] goes to
                // buffer[0..2], giving "cdeab".
                int off2 = len - bias;
                System.arraycopy(tmp, 0, buffer, off2, bias);
                System.arraycopy(tmp, bias, buffer, 0, off2);
            }
        }
        if (reverse) {
            char[] dst = new char[len];
            int idx = 0;
            while (idx < len) {
                int next = stateCounter + 31;
                stateIndex = next % 128;
                i = next % 2 != 0 ? 111 : 125;
                if (i != 125) {
                    dst[idx] = buffer[len >> idx << 0];
                    idx += 58;
                } else {
                    // Mirrors the index, so "abc" becomes "cba".
                    dst[idx] = buffer[len - idx - 1];
                    idx++;
                }
            }
            buffer = dst;
        }
        if (step > 0) {
            int next = stateIndex + 61;
            stateCounter = next % 128;
            // On even parity, start is 1 and the first char is left out of the subtraction.
            if (next % 2 == 0) {
                start = 1;
            }
            for (; start < len; start++) {
                buffer[start] -= pos[2];
            }
        }
        return new String(buffer);
    }

    /**
     * putSessionFields swallows exceptions from its own puts, so this catch only sees what escapes
     * after its try block, such as the trap at its end. In that case the caller gets null.
     */
    public static final JSONObject buildSession() {
        JSONObject json = new JSONObject();
        try {
            putSessionFields(json);
        } catch (Exception e) {
            LogSEGVNP.e(SEGDefaultConfig.getConfig().getTAG(), e);
            return null;
        }
        int next = stateIndex + 17;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException on this branch
            int trap = 51 / 0;
        }
        return json;
    }

    /**
     * firstKey and secondJson are stored as given under decoded keys. The other values come from
     * SEGDefaultConfig, UtilsAndroid, Settings.Secure, Calendar and a fresh random UUID, so two
     * calls never return the same object.
     */
    public static final JSONObject buildDeviceInfo(Activity context, String firstKey, JSONObject secondJson) {
        JSONObject out = new JSONObject();
        String value = "";
        try {
            Calendar cal = Calendar.getInstance();
            String str = decodeChars(new char[]{}, 4);
            out.put(str.intern(), SEGDefaultConfig.getConfig().getLanguage());
            str = decodeChars(new char[]{}, 7);
            out.put(str.intern(), decodeChars(new char[]{}, 3).intern());
            String key = decodeString(true, new int[]{}, new byte[]{});
            out.put(key.intern(), UtilsAndroid.get_mOSModel(context));
            // This holds on every device from API level 3 up, so the Android ID setting is
            // normally added.
            int mode = Build.VERSION.SDK_INT >= 3 ? 9 : 56;
            if (mode != 56) {
                String androidId = decodeString(false, new int[]{}, new byte[]{});
                out.put(androidId.intern(), Settings.Secure.getString(context.getContentResolver(), decodeChars(new char[]{}, 10).intern()));
            }
            String rootKey = decodeChars(new char[]{}, 6);
            out.put(rootKey.intern(), UtilsAndroid.get_misRoot());
            // Calendar fields 2, 5 and 1 are MONTH (zero-based, hence + 1), DAY_OF_MONTH and YEAR.
            int month = cal.get(2) + 1;
            int day = cal.get(5);
            String y = String.valueOf(cal.get(1));
            // Values below 9 get a decoded prefix before the number. Example: zero-based month 2
            // becomes 3 and is written as prefix + "3"; day 15 is written as "15".
            String mi = month < 9 ? decodeString(false, new int[]{}, new byte[]{}).intern() + month : String.valueOf(month);
            String d2 = day < 9 ? decodeString(false, new int[]{}, new byte[]{}).intern() + day : String.valueOf(day);
            String dateValue = y + mi + d2;
            String mdKey = decodeString(false, new int[]{}, new byte[]{});
            out.put(mdKey.intern(), dateValue);
            String savedKey = decodeString(true, new int[]{}, new byte[]{});
            out.put(savedKey.intern(), UUID.randomUUID().toString());
            String modelKey = decodeString(true, new int[]{}, new byte[]{});
            out.put(modelKey.intern(), UtilsAndroid.get_mOSModel(context));
            String dim = UtilsAndroid.get_mwidth(context) + decodeString(true, new int[]{}, new byte[]{}).intern() + UtilsAndroid.get_mheight(context);
            String dimKey = decodeString(false, new int[]{}, new byte[]{});
            out.put(dimKey.intern(), dim);
            String sdkKey = decodeChars(new char[]{}, 10);
            out.put(sdkKey.intern(), UtilsAndroid.get_msdkVersion());
            // Without a current position, the latitude stays the empty string it was initialised
            // to. The longitude below falls back to "" the same way.
            LatLng position = SEGDefaultConfig.getConfig().getCurrentPosition();
            if (position != null) {
                value = String.valueOf(SEGDefaultConfig.getConfig().getCurrentPosition().latitude);
            }
            String latKey = decodeChars(new char[]{}, 3);
            out.put(latKey.intern(), value);
            String longitude;
            if (SEGDefaultConfig.getConfig().getCurrentPosition() != null) {
                longitude = String.valueOf(SEGDefaultConfig.getConfig().getCurrentPosition().longitude);
            } else {
                int next = stateIndex + 111;
                stateCounter = next % 128;
                longitude = "";
            }
            String lonKey = decodeString(false, new int[]{}, new byte[]{});
            out.put(lonKey.intern(), longitude);
            String userKey = decodeChars(new char[]{}, 3);
            out.put(userKey.intern(), firstKey);
            String dataKey = decodeString(true, new int[]{}, new byte[]{});
            out.put(dataKey.intern(), secondJson);
            // value is reset and the latitude read again only for the debug log line; the JSON
            // already holds its own copy.
            value = "";
            if (SEGDefaultConfig.getConfig().getCurrentPosition() != null) {
                value = String.valueOf(SEGDefaultConfig.getConfig().getCurrentPosition().latitude);
            }
            String tag = decodeChars(new char[]{}, 3);
            LogSEGVNP.d(tag.intern(), value);
        } catch (Exception e) {
            LogSEGVNP.e(SEGDefaultConfig.getConfig().getTAG(), e);
            return null;
        }
        // Runs only after every put has succeeded; a failure returned null earlier.
        int nextState = stateCounter + 57;
        stateIndex = nextState % 128;
        if (nextState % 2 != 0) {
            // deliberately throws ArithmeticException on this branch
            int trap = 1 / 0;
        }
        return out;
    }

    /**
     * Writes the service session, phone, OTT token, bank token and one decoded key with an empty
     * value into the caller's object. An exception in the try returns early and leaves json partly
     * filled without telling the caller. The parity check after the try is outside it, so its
     * exception reaches the caller.
     */
    private static void putSessionFields(JSONObject json) {
        int next = stateCounter + 5;
        stateIndex = next % 128;
        int i = next % 2;
        try {
            String key = decodeChars(new char[]{}, 15);
            json.put(key.intern(), SEGDefaultConfig.getConfig().getServiceSession());
            key = decodeChars(new char[]{}, 5);
            json.put(key.intern(), SEGDefaultConfig.getConfig().getPhone());
            key = decodeChars(new char[]{}, 8);
            json.put(key.intern(), SEGDefaultConfig.getConfig().getOttToken());
            key = decodeString(true, new int[]{}, new byte[]{});
            json.put(key.intern(), SEGDefaultConfig.getConfig().getBankToken());
            key = decodeString(false, new int[]{}, new byte[]{});
            json.put(key.intern(), "");
        } catch (Exception ignored) {
            return;
        }
        next = stateIndex + 45;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            // deliberately throws NullPointerException on this branch
            ((DeviceInfoJson) null).hashCode();
        }
    }

    /**
     * Fills the same fields as buildSession, in the same way, including the null-on-exception
     * return.
     */
    public static final JSONObject buildSessionPayload() {
        JSONObject json = new JSONObject();
        try {
            putSessionFields(json);
        } catch (Exception e) {
            LogSEGVNP.e(SEGDefaultConfig.getConfig().getTAG(), e);
            return null;
        }
        int next = stateIndex + 17;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            // deliberately throws NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        return json;
    }

    /**
     * After the twelve arguments are put, putSessionFields writes into the same object.
     * JSONObject.put replaces existing keys, so a session key with the same name as an argument
     * key overwrites the argument. The ints and the boolean are stored as JSON numbers and a
     * boolean.
     */
    public static final JSONObject buildRequestJson(String pos, String bank, String channel, int phone, int rip, int flag, String auth, String ott, String bankToken, String init, String suggest, boolean recognized) {
        JSONObject out = new JSONObject();
        try {
            String posKey = decodeChars(new char[]{}, 3);
            out.put(posKey.intern(), pos);
            String bankKey = decodeString(false, new int[]{}, new byte[]{});
            out.put(bankKey.intern(), bank);
            String channelKey = decodeChars(new char[]{}, 10);
            out.put(channelKey.intern(), channel);
            String phoneKey = decodeString(false, new int[]{}, new byte[]{});
            out.put(phoneKey.intern(), phone);
            String ripKey = decodeChars(new char[]{}, 4);
            out.put(ripKey.intern(), rip);
            String flagKey = decodeChars(new char[]{}, 9);
            out.put(flagKey.intern(), flag);
            String authKey = decodeString(false, new int[]{}, new byte[]{});
            out.put(authKey.intern(), auth);
            String ottKey = decodeString(true, new int[]{}, new byte[]{});
            out.put(ottKey.intern(), ott);
            String bankTokenKey = decodeChars(new char[]{}, 9);
            out.put(bankTokenKey.intern(), bankToken);
            String initKey = decodeString(false, new int[]{}, new byte[]{});
            out.put(initKey.intern(), init);
            String suggestKey = decodeChars(new char[]{}, 8);
            out.put(suggestKey.intern(), suggest);
            String recognizedKey = decodeChars(new char[]{}, 9);
            out.put(recognizedKey.intern(), recognized);
            putSessionFields(out);
        } catch (Exception e) {
            LogSEGVNP.e(SEGDefaultConfig.getConfig().getTAG(), e);
            return null;
        }
        // The parity is computed here and discarded, so this builder has no trailing trap.
        int next = stateIndex + 69;
        stateCounter = next % 128;
        int p = next % 2;
        return out;
    }

    /**
     * Works like buildSession, but the counter step reads stateCounter and writes stateIndex, the
     * reverse direction.
     */
    public static final JSONObject buildSessionInfo() {
        JSONObject json = new JSONObject();
        try {
            putSessionFields(json);
        } catch (Exception e) {
            LogSEGVNP.e(SEGDefaultConfig.getConfig().getTAG(), e);
            return null;
        }
        int next = stateCounter + 125;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            // deliberately throws NullPointerException on this branch
            ((DeviceInfoJson) null).hashCode();
        }
        return json;
    }
}
