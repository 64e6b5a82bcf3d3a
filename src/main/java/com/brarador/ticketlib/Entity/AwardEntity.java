/*
 * Maps three award-type strings from JSON and turns AwardTypeId into a small integer code through
 * getAwardType. That method compares the id against strings that decodeString rebuilds at runtime.
 * Both methods advance the static counters opCounter and seqCounter on every call, so those values
 * depend on call history across all instances, and there is no lock around them.
 */
package com.brarador.ticketlib.Entity;

import app.ui.StringUtils;
import com.google.gson.annotations.SerializedName;

public class AwardEntity {
    /**
     * Static state shared by every instance. The two counters move modulo 128 on each call, while
     * charTable, shiftKey and the two flags choose how decodeString reads its input.
     */
    private static int opCounter = 0;
    private static char[] charTable = {};
    private static boolean useByteInput = true;
    private static int shiftKey = 74;
    private static boolean useCharInput = true;
    private static int seqCounter = 1;
    @SerializedName("AwardTypeId")
    public String AwardTypeId;
    @SerializedName("AwardTypeName")
    public String AwardTypeName;
    @SerializedName("AwardTypeNameVi")
    public String AwardTypeNameVi;

    /**
     * Returns -1 when AwardTypeId is empty by StringUtils.isEmpty. Otherwise it compares against
     * decoded strings in order, returning 0 or 1 on the first match, 1 on the second and 2 on the
     * third, and 3 when none match.
     */
    public int getAwardType() {
        // With seqCounter at its starting value 1, step is 74, and opCounter becomes 74 % 128 =
        // 74.
        int step = seqCounter + 73;
        opCounter = step % 128;
        if (StringUtils.isEmpty(AwardTypeId)) {
            int emptyStep = opCounter + 45;
            seqCounter = emptyStep % 128;
            if (emptyStep % 2 == 0) {
                // deliberately raises a NullPointerException
                int length = ((Object[]) null).length;
                return -1;
            }
            return -1;
        }
        // A match here returns 0 or 1 by the parity of matchStep. For example, seqCounter 19 gives
        // matchStep 128, which is even, so the method returns 0 and opCounter becomes 0.
        if (AwardTypeId.equals(decodeString(127, null, null, new byte[]{}).intern())) {
            int matchStep = seqCounter + 109;
            opCounter = matchStep % 128;
            if (matchStep % 2 != 0) {
                return 1;
            }
            return 0;
        }
        if (AwardTypeId.equals(decodeString(127, null, null, new byte[]{}).intern())) {
            return 1;
        }
        if (AwardTypeId.equals(decodeString(127, null, null, new byte[]{}).intern())) {
            return 2;
        }
        return 3;
    }

    // Rebuilds an obfuscated string by reading the input backwards through the lookup table.
    private static String decodeString(int shift, char[] charInput, int[] intInput, byte[] byteInput) {
        opCounter = (seqCounter + 21) % 128;
        // useByteInput selects the byte path. Otherwise useCharInput false selects the int path
        // and true selects the char path.
        if (useByteInput) {
            int length = byteInput.length;
            char[] output = new char[length];
            seqCounter = (opCounter + 11) % 128;
            int index = 0;
            while (index < length) {
                int step = opCounter + 93;
                seqCounter = step % 128;
                if (step % 2 == 0) {
                    output[index] = (char) (charTable[byteInput[length + index] << shift] >>> shiftKey);
                    index += 76;
                    continue;
                }
                // Each output char is the table entry at the input value plus shift, minus
                // shiftKey. Input is read from the end, so output[0] comes from the last byte.
                output[index] = (char) (charTable[byteInput[(length - 1) - index] + shift] - shiftKey);
                index++;
            }
            return new String(output);
        }
        if (!useCharInput) {
            int length2 = intInput.length;
            char[] output = new char[length2];
            for (int index = 0; index < length2; index++) {
                // The int and char paths subtract shift from the input value where the byte path
                // adds it.
                output[index] = (char) (charTable[intInput[(length2 - 1) - index] - shift] - shiftKey);
            }
            return new String(output);
        }
        int length3 = charInput.length;
        char[] output2 = new char[length3];
        for (int index = 0; index < length3; index++) {
            output2[index] = (char) (charTable[charInput[(length3 - 1) - index] - shift] - shiftKey);
        }
        return new String(output2);
    }
}
