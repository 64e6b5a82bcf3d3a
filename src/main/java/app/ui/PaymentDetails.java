/*
 * Holds a payment record mapped from JSON by Gson through the @SerializedName keys, and turns its
 * expireDate text into epoch milliseconds. getExpireMillis tries one decoded date pattern through
 * parseDate and, when that gives null, a second one; any exception ends in 0. parseDate works in
 * the US locale and a decoded time zone, returning null on failure. decodeString rebuilds the
 * patterns and the zone id from char arrays.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails {
    private static int stateA = 1;
    private static long keyMask = 2276183484353446382L;
    private static int stateB;
    @SerializedName("debitAmount")
    String debitAmount;
    @SerializedName("merchantCode")
    public String merchantCode;

    @SerializedName("merchantName")
    public String merchantName;
    @SerializedName("terminalName")
    public String terminalName;
    @SerializedName("payDate")
    private String payDate;
    /**
     * Raw expiry text that only parseDate reads; it must match one of the two patterns for
     * getExpireMillis to give a real time.
     */
    @SerializedName("expireDate")
    String expireDate;
    @SerializedName("note")
    public String note;
    @SerializedName("terminalId")
    public String terminalId;

    @SerializedName("realAmount")
    String realAmount;
    @SerializedName("orderId")
    String orderId;
    @SerializedName("token")
    String token;
    @SerializedName("voucherValue")
    String voucherValue;
    @SerializedName("voucherCheckCode")
    String voucherCheckCode;
    @SerializedName("voucherCode")
    String voucherCode;
    @SerializedName("voucherCheckMessageEn")
    String voucherCheckMessageEn;
    @SerializedName("voucherCheckMessage")
    String voucherCheckMessage;

    public final long getExpireMillis() {
        Date parseDate;
        long time = 0;
        try {
            parseDate = parseDate(decodeString(new char[]{'\u8197', '\u5f9c', '\u3d81', '\u1bb6', '\uf98f', '\ud794', '\ub5c8', '\u93c7', '\u71fe', '\u4fc5', '\u2ded', '\u0bfa', '\ue919', '\uc712'}, 56843).intern());
            // Null means the first pattern failed; if the second fails too, parseDate returns null
            // again and getTime throws, which the catch turns into 0.
            if (parseDate == null) {
                // fall back to the second date format
                time = parseDate(decodeString(new char[0], 49529).intern()).getTime();
            }
        } catch (Exception exception) {
            decodeString(new char[0], 24473).intern();
            return 0;
        }
        // Reached after the fallback, with time already holding the second pattern's result.
        if (parseDate == null) {
            stateA = (stateB + 115) % 128;
            if (stateA % 2 == 0) {
                ((PaymentDetails) null).hashCode();
            }
            return time;
        }
        stateA = (stateB + 15) % 128;
        try {
            if (stateA % 2 != 0) {
                return parseDate.getTime();
            }
            time = parseDate.getTime();
            int i = 55 / 0;
            return time;
        } catch (Exception exception2) {
            decodeString(new char[0], 24473).intern();
            return 0;
        }
    }

    private Date parseDate(String str) {
        Date parse;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.US);
            // The zone is set explicitly, so the result does not depend on the device's default
            // zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(decodeString(new char[0], 18443).intern()));
            parse = simpleDateFormat.parse(this.expireDate);
        } catch (Exception e) {
            decodeString(new char[0], 24473).intern();
            return null;
        }
        stateA = (stateB + 3) % 128;
        if (stateA % 2 == 0) {
            ((PaymentDetails) null).hashCode();
        }
        return parse;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decodeString(char[] cipher, int i) {
        // Each output char is the cipher char XOR i times its index XOR the low bits of keyMask;
        // at index 0 the i term is zero, so the first char is cipher[0] XOR keyMask's low 16 bits.
        char[] decoded = new char[cipher.length];
        int index = 0;
        while (true) {
            if ((index < cipher.length ? 'E' : 'C') != 'C') {
                stateB = (stateA + 77) % 128;
                decoded[index] = (char) (((int) keyMask) ^ (i * index ^ cipher[index]));
                index++;
                stateA = (stateB + 77) % 128;
            } else {
                return new String(decoded);
            }
        }
    }
}
