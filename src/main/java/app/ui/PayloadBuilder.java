/*
 * Builds the JSON request bodies the app sends to its server. Each public builder except
 * buildRequest puts its arguments under field names recovered at run time by decodeInts or
 * decodeString, then calls addSessionFields to append the phone, token, timestamp and signature
 * fields those bodies share. An exception from a builder's own puts makes it return null instead
 * of a partial object. buildRequest wraps such a body in an outer envelope of device, screen and
 * locale details. The static stateA and stateB counters are rewritten by nearly every method, so
 * every call shares and changes them.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Base64;

import com.brarador.vexemphim.entity.respon.FoodEntity;
import com.brarador.vexemphim.entity.respon.SeatEntity;
import com.brarador.vexemphim.entity.respon.TicketTypesRespon;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public final class PayloadBuilder {
    /**
     * Cloned on each decodeInts call, so BlockCipher.decrypt gets its own copy and this array
     * itself is never handed out.
     */
    private static int[] tableInts = {};
    /**
     * The four char keys are passed to CipherUtil.decrypt in the order cipherKeyC, cipherKeyA,
     * cipherKeyD, cipherKeyE; changing any of them changes every name that decodeString produces.
     */
    private static char cipherKeyA = '\u4d64';
    private static char cipherKeyC = '\u5837';
    private static char cipherKeyD = '\ufce3';
    private static char cipherKeyE = '\ub581';
    // Rolling counters; their parity picks the branches taken below.
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Turns pairs of ints into text. Each int is split into its high and low 16 bits, so a pair
     * yields four chars. BlockCipher.decrypt transforms them in place, and they are copied to
     * output at twice the pair's index. Only the first length chars become the string. For the
     * two-int key1 in buildRequest, index 0 fills output[0] through output[3], and length 4 keeps
     * all of them.
     */
    private static String decodeInts(int[] tableArgs, int length) {
        char[] input;
        char[] output;
        int[] table;

        stateB = (stateA + 85) % 128;
        if (stateB % 2 == 0) {
            input = new char[2];
            output = new char[tableArgs.length >>> 1];
            table = tableInts.clone();
        } else {
            input = new char[4];
            output = new char[tableArgs.length << 1];
            table = tableInts.clone();
        }
        // Steps two ints at a time and reads tableArgs[index + 1], so tableArgs needs an even
        // length. For example, an int of 0x00030004 gives the chars 3 and 4.
        for (int index = 0; index < tableArgs.length; index += 2) {
            input[0] = (char) (tableArgs[index] >> 16);
            input[1] = (char) tableArgs[index];
            input[2] = (char) (tableArgs[index + 1] >> 16);
            input[3] = (char) tableArgs[index + 1];
            BlockCipher.decrypt(input, table, false);
            // Each pair of ints becomes four chars, so the offset is twice the index. The pair at
            // index 2 lands at output[4] through output[7].
            int offset = index << 1;
            output[offset] = input[0];
            output[offset + 1] = input[1];
            output[offset + 2] = input[2];
            output[offset + 3] = input[3];
        }

        // length must not exceed the output size, because new String throws otherwise.
        String result = new String(output, 0, length);
        stateB = (stateA + 115) % 128;
        return result;
    }
    /**
     * Decrypts input two chars at a time with CipherUtil.decrypt and the four static keys. The
     * output has the same length as the input, and the method returns its first length chars. For
     * the six-char title_index in buildFullPayload, the loop runs at index 0, 2 and 4, and the
     * string keeps five of the six decrypted chars.
     */
    private static String decodeString(char[] input, int length) {
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int index = 0;
        // Each pass reads input[index + 1], so input needs an even length.
        while (index < input.length) {
            stateB = (stateA + 71) % 128;
            pair[0] = input[index];
            pair[1] = input[index + 1];
            CipherUtil.decrypt(pair, cipherKeyC, cipherKeyA, cipherKeyD, cipherKeyE);
            output[index] = pair[0];
            output[index + 1] = pair[1];
            index += 2;
            stateB = (stateA + 25) % 128;
        }
        String result = new String(output, 0, length);
        stateA = (stateB + 59) % 128;
        if (stateA % 2 != 0) {
            ((PayloadBuilder) null).superHashCode();
        }
        return result;
    }
    /**
     * Puts phone under one decoded key, then appends the session fields. Returns null if that put
     * throws.
     */
    public static final JSONObject filmsByCinema(String phone) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeString(new char[]{}, 5).intern(), phone);
            addSessionFields(json);
        } catch (Exception e) {
            return null;
        }
        stateB = (stateA + 33) % 128;
        if (stateB % 2 == 0) {
            int quotient = 77 / 0;
        }
        return json;
    }
    /**
     * Picks the phone value before building. A phone that StringUtils.isEmpty does not reject is
     * used as given. Otherwise one of two decoded constants is used, depending on whether
     * AppConfig4.billInfo reports a logged-in user.
     */
    public static final JSONObject buildAuthPayload(String phone) {
        JSONObject json = new JSONObject();
        try {
            String phoneNumber;
            if (StringUtils.isEmpty(phone)) {
                if (AppConfig4.billInfo.isLoggedIn()) {
                    stateB = (stateA + 105) % 128;
                    phoneNumber = decodeString(new char[]{}, 2).intern();
                } else {
                    phoneNumber = decodeInts(new int[]{}, 3).intern();
                    stateA = (stateB + 59) % 128;
                }
            } else {
                phoneNumber = phone;
            }
            json.put(decodeInts(new int[]{}, 11).intern(), phoneNumber);
            addSessionFields(json);
            return json;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Puts a decoded constant and the token, then the session fields.
     */
    public static final JSONObject ticketTypes(String token) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeInts(new int[]{}, 9).intern(), decodeString(new char[]{}, 1).intern());
            json.put(decodeInts(new int[]{}, 9).intern(), token);
            addSessionFields(json);
            stateA = (stateB + 7) % 128;
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Puts username, password, fcmToken and deviceId under decoded keys, in argument order, then
     * the session fields.
     */
    public static final JSONObject showtimesByCinema(String username, String password, String fcmToken, String deviceId) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeInts(new int[]{}, 7).intern(), username);
            json.put(decodeInts(new int[]{}, 9).intern(), password);
            json.put(decodeString(new char[]{}, 9).intern(), fcmToken);
            json.put(decodeString(new char[]{}, 7)
.intern(), deviceId);
            addSessionFields(json);
        } catch (Exception e) {
            return null;
        }
        stateA = (stateB + 45) % 128;
        if (stateA % 2 != 0) {
            ((PayloadBuilder) null).superHashCode();
        }
        return json;
    }
    /**
     * Puts otp, phone, referenceNumber and amount under decoded keys before the session fields.
     * None of the values is checked, so they are sent exactly as passed.
     */
    public static final JSONObject showtimesByFilm(String otp, String phone, String referenceNumber, String amount) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeInts(new int[]{}, 7).intern(), otp);
            json.put(decodeInts(new int[]{}, 11).intern(), phone);
            json.put(decodeString(new char[]{}, 9).intern(), referenceNumber);
            json.put(decodeString(new char[]{}, 7)
.intern(), amount);
            addSessionFields(json);
            stateA = (stateB + 47) % 128;
            return json;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Puts card number, mobile number, session value and terminal id as given, then appends the
     * session fields.
     */
    public static final JSONObject buildPaymentPayload(String cardNum, String mobileNum, String sessionIdV, String terminalId) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeInts(new int[]{}, 3).intern(), cardNum);
            json.put(decodeString(new char[]{}, 6).intern(), mobileNum);
            json.put(decodeInts(new int[]{}, 8).intern(), sessionIdV);
            json.put(decodeInts(new int[]{}, 9).intern(), terminalId);
            addSessionFields(json);
        } catch (Exception e) {
            return null;
        }
        stateA = (stateB + 67) % 128;
        if (stateA % 2 != 0) {
            int quotient = 32 / 0;
        }
        return json;
    }
    /**
     * Puts the cinema id, both names and both totals as given, then the session fields.
     */
    public static final JSONObject showtimesNearby(String cinemaId, String nameCinema, String nameMovie, String totalAmount, String totalAmountFood) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeInts(new int[]{}, 7).intern(), cinemaId);
            json.put(decodeString(new char[]{}, 3).intern(), nameCinema);
            json.put(decodeString(new char[]{}, 3).intern(), nameMovie);
            json.put(decodeString(new char[]{}, 9).intern(), totalAmount);
            json.put(decodeString(new char[]{}, 7)
.intern(), totalAmountFood);
            addSessionFields(json);
            stateA = (stateB + 95) % 128;
            return json;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Sends userId, the seat and food lists as nested JSON arrays, the totals and labels as
     * strings, and timeStart only when it is non-empty.
     */
    public static final JSONObject buildSeatFoodPayload(String userId, ArrayList<SeatEntity> seats, ArrayList<FoodEntity> foodList, String totalSeat, String totalFoodLabel, String totalSeatLabel, String timeStart) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeInts(new int[]{}, 7).intern(), userId);
            Gson gson = new Gson();
            String seatsStr;
            if (seats == null) {
                seatsStr = gson.toJson(JsonNull.INSTANCE);
            } else {
                seatsStr = gson.toJson(seats, seats.getClass());
                stateA = (stateB + 67) % 128;
            }
            // Gson's output is re-parsed into a JSONArray, so the list goes into the body as
            // nested JSON rather than as an escaped string.
            JSONArray seatsArray = new JSONArray(seatsStr);
            json.put(decodeString(new char[]{}, 5).intern(), seatsArray);
            JSONArray foodArray;
            // The food array is added only when foodList has entries, so an empty list leaves its
            // key out. foodList is dereferenced directly, so a null list ends in the catch and the
            // method returns null.
            if (foodList.size() > 0) {
                String foodStr = new Gson().toJson(foodList, foodList.getClass());
                foodArray = new JSONArray(foodStr);
                json.put(decodeString(new char[]{}, 11).intern(), foodArray);
            }
            // The totals and labels are put as strings exactly as the caller passed them.
            json.put(decodeString(new char[]{}, 12).intern(), totalSeat);
            json.put(decodeInts(new int[]{}, 13).intern(), totalFoodLabel);
            json.put(decodeInts(new int[]{}, 13).intern(), totalSeatLabel);
            // timeStart goes in only when non-empty. Its key is one of two decoded names, chosen
            // by the parity of stateA as just recomputed from stateB.
            if (!StringUtils.isEmpty(timeStart)) {
                stateA = (stateB + 57) % 128;
                final String keyStr = (stateA % 2 != 0) ? decodeInts(new int[]{}, 55).intern() : decodeInts(new int[]{}, 13).intern();
                json.put(keyStr, timeStart);
            }
            addSessionFields(json);
            return json;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Puts cinema and code under decoded keys, then the session fields.
     */
    public static final JSONObject cinemasByCoordinates(String cinema, String code) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeString(new char[]{}, 3).intern(), cinema);
            json.put(decodeString(new char[]{}, 3).intern(), code);
            addSessionFields(json);
        } catch (Exception e) {
            return null;
        }
        stateB = (stateA + 67) % 128;
        if (stateB % 2 == 0) {
            ((PayloadBuilder) null).superHashCode();
        }
        return json;
    }
    /**
     * The body carries only the shared session fields.
     */
    public static final JSONObject allLocations() {
        JSONObject json = new JSONObject();
        try {
            addSessionFields(json);
        } catch (Exception e) {
            return null;
        }
        stateA = (stateB + 29) % 128;
        if (stateA % 2 != 0) {
            int quotient = 51 / 0;
        }
        return json;
    }
    /**
     * Adds amount, card number and card id. The ticket-type list is added as a JSON array only
     * when typesList is non-null; a null list leaves that key out.
     */
    public static final JSONObject sessionRequest(String amount, String cardNum, String cardId, ArrayList<TicketTypesRespon.TicketTypesObj> typesList) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeInts(new int[]{}, 7).intern(), amount);
            json.put(decodeInts(new int[]{}, 4).intern(), cardNum);
            json.put(decodeString(new char[]{}, 13).intern(), cardId);
            if (typesList != null) {
                Gson gson = new Gson();
                String typesStr = typesList == null
                        ? gson.toJson(JsonNull.INSTANCE)
                        : gson.toJson(typesList, typesList.getClass());
                JSONArray typesArray = new JSONArray(typesStr);
                json.put(decodeString(new char[]{}, 9).intern(), typesArray);
            }
            addSessionFields(json);
            stateB = (stateA + 63) % 128;
            return json;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Builds a body with the same shape as allLocations: only the session fields.
     */
    public static final JSONObject buildSessionPayload() {
        JSONObject json = new JSONObject();
        try {
            addSessionFields(json);
        } catch (Exception e) {
            return null;
        }
        stateB = (stateA + 13) % 128;
        if (stateB % 2 == 0) {
            ((PayloadBuilder) null).superHashCode();
        }
        return json;
    }
    /**
     * Puts key under one decoded name before the session fields.
     */
    public static final JSONObject cinemasByLocation(String key) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeString(new char[]{}, 7)
.intern(), key);
            addSessionFields(json);
            stateA = (stateB + 21) % 128;
            return json;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Puts title under one decoded name, then the session fields.
     */
    public static final JSONObject buildSingleFieldPayload(String title) {
        JSONObject json = new JSONObject();
        try {
            json.put(decodeInts(new int[]{}, 7).intern(), title);
            addSessionFields(json);
            stateB = (stateA + 23) % 128;
            return json;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Puts all eleven arguments under decoded keys in parameter order, then appends the session
     * fields.
     */
    public static final JSONObject buildFullPayload(String lang, String deviceId, String deviceInfo, String androidId, String appName, String userAgent, String token, String iv, String checksum, String serviceKey, String timestamp) {
        JSONObject json = new JSONObject();
        try {
            char[] title_index;
            // This is the only non-empty char array passed to decodeString. Its six chars form
            // three pairs, and the name keeps five of them.
            title_index = new char[]{'\u7b9f', '\u5d8a', '\uedbb', '\u96c5', '\u3cc5', '\uede6'};
            json.put(decodeString(title_index, 5).intern(), lang);
            json.put(decodeInts(new int[]{}, 11).intern(), deviceId);
            json.put(decodeString(new char[]{}, 8).intern(), deviceInfo);
            json.put(decodeInts(new int[]{}, 11)
.intern(), androidId);
            json.put(decodeInts(new int[]{}, 11).intern(), appName);
            json.put(decodeInts(new int[]{}, 10).intern(), userAgent);
            json.put(decodeInts(new int[]{}, 11).intern(), token);
            json.put(decodeString(new char[]{}, 9).intern(), iv);
            json.put(decodeString(new char[]{}, 12).intern(), checksum);
            json.put(decodeString(new char[]{}, 9).intern(), serviceKey);
            json.put(decodeInts(new int[]{}, 11).intern(), timestamp);
            addSessionFields(json);
        } catch (Exception e) {
            return null;
        }
        stateB = (stateA + 17) % 128;
        if (stateB % 2 == 0) {
            ((PayloadBuilder) null).superHashCode();
        }
        return json;
    }

    /**
     * Appends the fields shared by request bodies, read from AppConfig4.billInfo.request: phone,
     * OTT token, the current time in milliseconds, a signature field and a key holding the empty
     * string. Exceptions are swallowed here, so a failure partway leaves the earlier puts in place
     * and the calling builder still returns its object.
     */
    private static void addSessionFields(JSONObject json) {
        stateB = (stateA + 51) % 128;
        try {
            json.put(decodeString(new char[]{}, 5).intern(), AppConfig4.billInfo.request.getPhone());
            json.put(decodeInts(new int[]{}, 8).intern(), AppConfig4.billInfo.request.getOttToken());
            json.put(decodeString(new char[]{}, 11)
.intern(), System.currentTimeMillis());
            String str = null;
            // When a license key is set, the signature input is phone, then license key, then
            // timestamp, then bank code, joined in that order. It is signed by HmacSigner3.sign
            // with the phone bytes as the second argument, then Base64-encoded with flag 2
            // (NO_WRAP), so there are no line breaks.
            if (!StringUtils.isEmpty(AppConfig4.billInfo.request.getBankTokenInLicenseKey())) {
                StringBuilder sb = new StringBuilder();
                sb.append(AppConfig4.billInfo.request.getPhone());
                sb.append(AppConfig4.billInfo.request.getBankTokenInLicenseKey());
                // The timestamp is read back from json rather than taken again from the clock, so
                // the signed value equals the one sent.
                sb.append(json.getString(decodeString(new char[]{}, 11).intern()));
                sb.append(AppConfig4.billInfo.request.getBankCode());
                str = Base64.encodeToString(HmacSigner3.sign(sb.toString().getBytes(), AppConfig4.billInfo.request.getPhone().getBytes()), 2);
                stateB = (stateA + 99) % 128;
            }
            // A non-empty bank token replaces any computed signature, so it takes precedence. With
            // neither value set, str stays null.
            if (!StringUtils.isEmpty(AppConfig4.billInfo.request.getBankToken())) {
                stateA = (stateB + 13) % 128;
                str = AppConfig4.billInfo.request.getBankToken();
            }
            json.put(decodeString(new char[]{}, 9).intern(), str);
            json.put(decodeInts(new int[]{}, 5).intern(), "");
        } catch (Exception e) {
            // A failure leaves the remaining session fields unset.
        }
    }
    /**
     * Wraps json_object in an outer envelope. The envelope holds the configured language, a
     * decoded constant, device info, a Settings.Secure value, the service key, a numeric value
     * moved out of json_object, the current time, device info again, the screen size, the SDK
     * version, s, and finally json_object itself nested as an object.
     */
    public static final JSONObject buildRequest(Activity activity, String s, JSONObject json_object) {
        JSONObject json = new JSONObject();
        try {
            int key1[] = new int[] { -1262358289, 1566697256 };
            String key1_string = decodeInts(key1, 4).intern();
            json.put(key1_string, AppConfig4.billInfo.request.getLanguage());
            int key2[] = new int[] { };
            String key2_string = decodeInts(key2, 7).intern();
            char key2_tem[] = new char[] { };
            json.put(key2_string, decodeString(key2_tem, 3).intern());
            int key3[] = new int[] { };
            String key3_string = decodeInts(key3, 10).intern();
            json.put(key3_string, DeviceInfo5.getDeviceInfo(activity));
            int key4[] = new int[] { };
            String key4_string = decodeInts(key4, 4).intern();
            ContentResolver contentResolver = activity.getContentResolver();
            int key4_contentresover[] = new int[] { };
            String key4_contentresover_string = decodeInts(key4_contentresover, 10).intern();
            // The secure setting's name comes from decoding just above; getString returns that
            // setting's text value.
            json.put(key4_string, Settings.Secure.getString(contentResolver, key4_contentresover_string));
            char key5[] = new char[] { };
            String key5_string = decodeString(key5, 6).intern();
            json.put(key5_string, DeviceInfo5.getServiceKey());
            char key6[] = new char[] { };
            String key6_string = decodeString(key6, 11).intern();
            // The value under this key must exist and hold numeric text. getString throws if it is
            // missing and Long.parseLong throws on non-numeric text; either way the method returns
            // null. The key is then removed from the caller's json_object, so that object stays
            // changed even if a later step fails.
            String value_key6 = json_object.getString(decodeString(key6, 11).intern());
            json.put(key6_string, Long.parseLong(value_key6));
            json_object.remove(decodeString(key6, 11).intern());
            char key7[] = new char[] { };
            String key7_string = decodeString(key7, 5).intern();
            json.put(key7_string, System.currentTimeMillis());
            int key8[] = new int[] { };
            String key8_string = decodeInts(key8, 11).intern();
            json.put(key8_string, DeviceInfo5.getDeviceInfo(activity));
            // Joins screen width, a decoded separator and screen height into one value. A width
            // text of 1080 and a height text of 2340 become 1080, the separator, then 2340.
            StringBuilder builer = new StringBuilder();
            builer.append(DeviceInfo5.getScreenWidthText(activity));
            char key9_char1[] = new char[]{ };
            builer.append(decodeString(key9_char1, 1).intern());
            builer.append(DeviceInfo5.getScreenHeightText(activity));
            char key9[] = new char[] { };
            String key9_string = decodeString(key9, 10).intern();
            json.put(key9_string, builer.toString());
            int key10[] = new int[] { };
            String key10_string = decodeInts(key10, 10).intern();
            json.put(key10_string, DeviceInfo5.getSdkVersionText());
            char key11[] = new char[] { };
            String key11_string = decodeString(key11, 3).intern();
            json.put(key11_string, s);
            char key12[] = new char[] { };
            String key12_string = decodeString(key12, 4).intern();
            // json_object is nested last, after the removal above, so the inner body no longer
            // holds the moved value and the number appears only in the envelope.
            json.put(key12_string, json_object);
        } catch (Exception Ex) {
            return null;
        }
        stateA = (stateB + 19) % 128;
        if (stateA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return json;
    }

    // Called on a null reference, so it always ends in a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
