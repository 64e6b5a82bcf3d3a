/*
 * Holds a session reply with three nested parts (recto, verso and face), a token and an sid, each
 * filled by Gson from the JSON key named in its annotation. equals compares all five fields,
 * hashCode folds their hashes with the multiplier 31, and toString places each value between
 * labels produced by decryptString. The static state and counter fields are updated from each
 * other modulo 128, while offset is fixed at 20 and is taken off every char that decryptString
 * builds.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Session {
    /**
     * decryptString adds shift and then subtracts this value, so the net change to each char is
     * shift - 20.
     */
    private static int offset = 20;
    private static int state = 0;
    @SerializedName("recto")
    private PassportData recto;

    @SerializedName("verso")
    private DocumentIssue verso;

    @SerializedName("face")
    private ConfidenceValue face;

    @SerializedName("token")
    public String token;

    @SerializedName("sid")
    public String sid;
    private static int counter = 1;

    // Decodes an obfuscated string constant: shifts each char, then rotates and optionally reverses.
    private static String decryptString(char[] encoded, boolean reverse, int length, int shift, int rotation) {
        // The first length entries of encoded are read, so encoded needs at least length chars.
        char[] result = new char[length];
        int index = 0;
        while (true) {
            boolean inRange = index < length;
            if (!inRange) {
                // Rotates left by rotation places. With "abcde" and rotation 2, "ab" moves to
                // positions 3 and 4 and "cde" moves to 0 through 2, giving "cdeab". rotation must
                // lie in 0..length.
                if (!(rotation <= 0)) {
                    char[] temp = new char[length];
                    System.arraycopy(result, 0, temp, 0, length);
                    System.arraycopy(temp, 0, result, length - rotation, rotation);
                    System.arraycopy(temp, rotation, result, 0, length - rotation);
                }
                // Reversing happens after the rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] temp2 = new char[length];
                    for (int j = 0; j < length; j++) {
                        temp2[j] = result[(length - j) - 1];
                    }
                    result = temp2;
                }
                String str = new String(result);
                int endStep = counter + 17;
                state = endStep % 128;
                boolean endOdd = endStep % 2 != 0;
                return str;
            }
            // The arithmetic wraps within 16-bit chars. An input char of 65 with shift 116 gives
            // 65 + 116 - 20 = 161.
            result[index] = (char) (encoded[index] + shift);
            result[index] = (char) (result[index] - offset);
            index++;
            int loopStep = counter + 7;
            state = loopStep % 128;
            boolean loopOdd = loopStep % 2 != 0;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int step = state + 99;
        counter = step % 128;
        boolean odd = step % 2 != 0;
        if (this != obj) {
            int typeStep = counter + 7;
            state = typeStep % 128;
            int typeParity = typeStep % 2;
            if (obj instanceof Session) {
                int i = counter + 103;
                state = i % 128;
                boolean castOdd = i % 2 != 0;
                Session session = (Session) obj;
                // Fields are checked in the order recto, verso, face, token, sid, and the first
                // mismatch ends the check. A null field matches only a null field.
                if (Intrinsics.areEqual(this.recto, session.recto)) {
                    if (Intrinsics.areEqual(this.verso, session.verso)
                            && Intrinsics.areEqual(this.face, session.face)
                            && Intrinsics.areEqual((Object) this.token, (Object) session.token)
                            && Intrinsics.areEqual((Object) this.sid, (Object) session.sid)) {
                        return true;
                    }
                }
            }
            // Reached both when obj is not a Session and when any field differs.
            int falseStep = counter + 5;
            state = falseStep % 128;
            int falseParity = falseStep % 2;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PassportData passportData = this.recto;
        int sidHash = 0;
        int hashCode;
        if (passportData != null) {
            int rectoStep = state + 113;
            counter = rectoStep % 128;
            int rectoParity = rectoStep % 2;
            hashCode = passportData.hashCode();
        } else {
            int rectoStep = counter + 119;
            state = rectoStep % 128;
            int rectoParity = rectoStep % 2;
            hashCode = 0;
        }
        DocumentIssue documentIssue = this.verso;
        int hashCode2;
        if (documentIssue != null) {
            int versoStep = counter + 69;
            state = versoStep % 128;
            int versoParity = versoStep % 2;
            hashCode2 = documentIssue.hashCode();
        } else {
            hashCode2 = 0;
        }
        ConfidenceValue confidenceValue = this.face;
        int hashCode3 = confidenceValue != null ? confidenceValue.hashCode() : 0;
        String tokenValue = this.token;
        int hashCode4 = tokenValue != null ? tokenValue.hashCode() : 0;
        String sidValue = this.sid;
        if (sidValue != null) {
            int sidStep = state + 33;
            counter = sidStep % 128;
            int sidParity = sidStep % 2;
            sidHash = sidValue.hashCode();
        }
        // The int arithmetic may overflow and wrap. If recto hashes to 1 and every other field is
        // null, the result is 1 * 31^4 = 923521.
        return ((((hashCode * 31) + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + sidHash;
    }

    @Override
    public final String toString() {
        // Each of the six labels comes from its own decryptString call with its own reverse flag,
        // length, shift and rotation, so changing one label means changing only that call's
        // arguments.
        String result = new StringBuilder(decryptString(new char[0], true, 23, 116, 13).intern()).append(this.recto).append(decryptString(new char[0], true, 8, 107, 5).intern()).append(this.verso).append(decryptString(new char[0], false, 7, 96, 1).intern()).append(this.face).append(decryptString(new char[0], false, 8, 105, 1).intern()).append(this.token).append(decryptString(new char[0], true, 6, 96, 2).intern()).append(this.sid).append(decryptString(new char[0], true, 1, 61, 1).intern()).toString();
        int i = counter;
        state = (counter + 83) % 128;
        if ((i + 83) % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }
}
