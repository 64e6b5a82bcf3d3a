/*
 * Gson target for a term-savings reply, holding a business date string and a list of TermEntity
 * records. getBussinessDate reformats the stored date through AppUtils.convertDateFormat, using
 * two patterns produced by decode, while getLstTermInfo hands back the list as stored. Both
 * getters and decode read and rewrite the static counters flowState and flowStep, which Gson
 * leaves out of the JSON because they are static. The branch each call takes depends on the parity
 * of those counters at entry.
 */
package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.TermEntity;

import java.util.List;

import app.ui.AppUtils;
import com.google.gson.annotations.SerializedName;

public class TermSavingResponse {
    @SerializedName("BussinessDate")
    private String BussinessDate;
    @SerializedName("lstTermInfo")
    private List<TermEntity> lstTermInfo;

    /**
     * offset and charTable feed decode: each output char is a table entry minus offset.
     */
    private static int offset = 174;
    private static char[] charTable = {};
    /**
     * byteMode is true and nothing here changes it, so decode takes its byte-array path; charMode
     * chooses between the char and int paths only when byteMode is false.
     */
    private static boolean charMode = true;

    private static int flowStep = 1;
    private static boolean byteMode = true;
    private static int flowState;

    public List<TermEntity> getLstTermInfo() {
        // With flowState even on entry, as it is at its start value of 0, i3 is odd and the plain
        // branch runs. For example, 0 + 65 = 65 sets flowStep to 65, then 65 + 5 = 70 sets
        // flowState to 70 and the list is returned. Because flowStep stays odd, flowState comes
        // back even for the next call.
        int i3 = flowState + 65;
        flowStep = i3 % 128;

        List<TermEntity> ts;

        if (i3 % 2 == 0) {
            ts = lstTermInfo;
            // deliberately throws ArithmeticException on this branch
            int trap = 73 / 0;
        } else {
            ts = lstTermInfo;
        }

        int i7 = flowStep + 5;
        flowState = i7 % 128;
        if (i7 % 2 == 0) {
            return ts;
        }
        int trap = 17 / 0;
        return ts;
    }

    public String getBussinessDate() {
        String string2;

        // The same parity rule applies here: an even flowState gives an odd j2 and branch 21, so
        // the decode calls with shift 127 build both patterns.
        int j2 = flowState + 83;
        flowStep = j2 % 128;
        int branch = j2 % 2 == 0 ? 48 : 21;
        AppUtils.getInstance();
        String str;

        String string1;
        if (branch != 21) {
            str = BussinessDate;
            string1 = decode(28, null, null, new byte[]{}).intern();
            string2 = decode(86, null, null, new byte[]{});
        } else {
            str = BussinessDate;
            string1 = decode(127, null, null, new byte[]{}).intern();
            string2 = decode(127, null, null, new byte[]{});
        }
        // The stored date and the two decoded patterns are passed in that order.
        String result = AppUtils.convertDateFormat(str, string1, string2.intern());

        // flowStep is still odd here, because decode rewrote only flowState, so i3 is even and the
        // reformatted date is returned.
        int i3 = flowStep + 11;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return result;
        }
        // deliberately throws NullPointerException on this branch
        ((TermSavingResponse) null).superHashCode();
        return result;
    }

    // Builds a string by reading the given indices backwards through the character table
    private static String decode(int shift, char[] chars, int[] ints, byte[] bytes) {
        int index = 0;
        if (!byteMode) {
            if (charMode) {
                int length = chars.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    int step = flowStep + 63;
                    flowState = step % 128;
                    out[index] = (char) (charTable[chars[length - 1 - index] - shift] - offset);
                }
                return new String(out);
            }
            int length = ints.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                out[index] = (char) (charTable[ints[length - 1 - index] - shift] - offset);
            }
            return new String(out);
        }
        int step = flowStep + 109;
        flowState = step % 128;
        int length = bytes.length;
        char[] out = new char[length];
        for (; index < length; index++) {
            out[index] = (char) (charTable[bytes[length - 1 - index] + shift] - offset);
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
