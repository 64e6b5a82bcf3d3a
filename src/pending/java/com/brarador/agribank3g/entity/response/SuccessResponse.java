package com.brarador.agribank3g.entity.response;

import app.ui.AppUtils;
import app.ui.JsonField;

public class SuccessResponse {

    @JsonField(value = "AccountSaving")
    private String AccountSaving;
    @JsonField(value = "BussinessDate")
    private String BussinessDate;
    @JsonField(value = "CloseDate")
    private String CloseDate;
    @JsonField(value = "OrderCode")
    private String OrderCode;
    @JsonField(value = "softotpdata")
    private String softotpdata;
    @JsonField(value = "PinCode")
    private String PinCode;

    @JsonField(value = "Serial")
    private String Serial;
    @JsonField(value = "EventCode")
    private String EventCode;
    @JsonField(value = "Note")
    private String Note;

    @JsonField(value = "Des")
    private String Des;
    @JsonField(value = "approvalCode")
    private String approvalCode;

    public SuccessResponse() {
    }

    public String getAccountSaving() {
        return AccountSaving;
    }

    public String getBussinessDate() {
        AppUtils.getInstance();
        String d = AppUtils.convertDateFormat(BussinessDate,
                decryptBytes(127, null, null, new byte[]{}).intern(),
                decryptBytes(127, null, null, new byte[]{}).intern());
        return d;
    }

    public String getCloseDate() {
        AppUtils.getInstance();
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

    private static int sequenceA = 1;
    private static int sequenceB = 0;

    private static char[] keyChars = new char[]{};

    private static int shiftKey = 60;
    private static boolean useByteMode = true;
    private static boolean useCharMode = true;

    // Decodes an obfuscated string by looking up each (reversed) input value in the key table.
    private static String decryptBytes(int shift, char[] chars, int[] ints, byte[] bytes) {
        if (useByteMode) {
            int length = bytes.length;
            char[] results = new char[length];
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
                results[i] = (char) (keyChars[bytes[length - 1 - i] + shift]
                        - shiftKey);
                i++;
            }
            String s = new String(results);
            int end = sequenceB + 109;
            sequenceA = end % 128;
            return s;
        } else if (useCharMode) {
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
