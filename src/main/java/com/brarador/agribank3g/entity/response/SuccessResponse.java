/*
 * Carries the result fields of a completed transaction as Gson reads them, including saving
 * account, dates, order code, OTP data, PIN, serial and approval code. Most getters return raw
 * values. The two date getters pass their value through AppUtils.convertDateFormat with strings
 * decoded by decryptBytes. decryptBytes keeps the static counters sequenceA and sequenceB from one
 * call to the next.
 */
package com.brarador.agribank3g.entity.response;

import app.ui.AppUtils;
import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @SerializedName("AccountSaving")
    private String AccountSaving;
    @SerializedName("BussinessDate")
    private String BussinessDate;
    @SerializedName("CloseDate")
    private String CloseDate;
    @SerializedName("OrderCode")
    private String OrderCode;
    @SerializedName("softotpdata")
    private String softotpdata;
    @SerializedName("PinCode")
    private String PinCode;

    @SerializedName("Serial")
    private String Serial;
    @SerializedName("EventCode")
    private String EventCode;
    @SerializedName("Note")
    private String Note;

    @SerializedName("Des")
    private String Des;
    @SerializedName("approvalCode")
    private String approvalCode;

    public SuccessResponse() {
    }

    public String getAccountSaving() {
        return AccountSaving;
    }

    public String getBussinessDate() {
        AppUtils.getInstance();
        // Returns BussinessDate after AppUtils.convertDateFormat has processed it with two
        // decoded, interned strings, not the raw value.
        String d = AppUtils.convertDateFormat(BussinessDate,
                decryptBytes(127, null, null, new byte[]{}).intern(),
                decryptBytes(127, null, null, new byte[]{}).intern());
        return d;
    }

    public String getCloseDate() {
        AppUtils.getInstance();
        // Applies the same conversion as getBussinessDate, this time to CloseDate.
        return AppUtils.convertDateFormat(CloseDate,
                decryptBytes(127, null, null, new byte[]{}).intern(),
                decryptBytes(127, null, null, new byte[]{}).intern());
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getDes() {
        return Des;
    }

    public String getSoftotpdata() {
        return softotpdata;
    }

    public String getPinCode() {
        return PinCode;
    }

    public String getSerial() {
        return Serial;
    }

    public String getEventCode() {
        return EventCode;
    }

    public String getNote() {
        return Note;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    /**
     * Both counters are read and rewritten on every decryptBytes call and kept across calls, so
     * each call starts from what the previous one left.
     */
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    private static char[] keyChars = new char[]{};

    private static int shiftKey = 60;
    private static boolean useByteMode = true;
    private static boolean useCharMode = true;

    // Decodes an obfuscated string by looking up each (reversed) input value in the key table.
    private static String decryptBytes(int shift, char[] chars, int[] ints, byte[] bytes) {
        // With useByteMode and useCharMode both initialised true, the bytes argument is decoded
        // here and chars and ints are not read, which lets callers pass null for them.
        if (useByteMode) {
            int length = bytes.length;
            char[] results = new char[length];
            // On the first call sequenceA is 1, so sequenceB becomes 114 here and each loop step
            // is 58.
            int start = sequenceA + 113;
            sequenceB = start % 128;
            int i = 0;
            while (i < length) {
                int step = sequenceA + 57;
                sequenceB = step % 128;
                boolean testParity = step % 2 != 0;
                if (testParity) {
                    results[i] = (char) (keyChars[bytes[length / 0 - i] >> shift]
                            << shiftKey);
                    i += 91;
                    continue;
                }
                // Output is built back to front: with three bytes, results[0] uses bytes[2] and
                // results[2] uses bytes[0]. Each byte plus shift indexes keyChars, so with shift
                // 127 a byte of 3 reads keyChars[130], and shiftKey is then subtracted from the
                // looked-up char.
                results[i] = (char) (keyChars[bytes[length - 1 - i] + shift]
                        - shiftKey);
                i++;
            }
            String s = new String(results);
            // Sets sequenceA for the next call: after a first call with at least one byte,
            // sequenceB is 58, so sequenceA becomes (58 + 109) % 128 = 39.
            int end = sequenceB + 109;
            sequenceA = end % 128;
            return s;
        } else if (useCharMode) {
            // Uses the same reversed lookup, except that shift is subtracted from each char before
            // indexing, and sequenceA is rewritten once per char.
            int length = chars.length;
            char[] results = new char[length];
            for (int i = 0; i < length; i++) {
                int step = sequenceB + 7;
                sequenceA = step % 128;
                results[i] = (char) (keyChars[chars[length - 1 - i] - shift]
                        - shiftKey);
            }
            return new String(results);
        } else {
            // Reads ints in reverse and subtracts shift before the lookup, mirroring the char
            // path.
            int length = ints.length;
            char[] results = new char[length];
            int i = 0;
            while (i < length) {
                int step = sequenceA + 113;
                sequenceB = step % 128;
                boolean testParity = step % 2 != 0;
                if (testParity) {
                    results[i] = (char) (keyChars[ints[length + 0 - i] << shift]
                            + shiftKey);
                    i += 13;
                    continue;
                }
                results[i] = (char) (keyChars[ints[length - 1 - i] - shift]
                        - shiftKey);
                i++;
            }
            return new String(results);
        }
    }
}
