/*
 * Holds an error reply made of a code and a message, which Gson fills from the JSON keys "code"
 * and "message", and gives it value equality, a matching hash and a readable text form. equals and
 * hashCode look only at those two strings, and both treat two nulls as equal. toString places the
 * field values between labels that decodeString builds from packed ints. The static state and
 * counter fields are updated from each other modulo 128 on each call, and hashCode's result does
 * not depend on them.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse2 {
    /**
     * state and counter are only ever written as a sum reduced modulo 128, so after the first
     * update each one stays in 0..127.
     */
    private static int state = 0;
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;
    private static int[] keyTable = {};
    private static int counter = 1;

    // Decodes an obfuscated string constant, four chars per block.
    private static String decodeString(int[] encoded, int length) {
        int step = counter + 61;
        state = step % 128;
        int parity = step % 2;
        char[] block = new char[4];
        // Each int carries two 16-bit chars, with the high half first, so the output holds twice
        // as many chars as there are ints; 3 ints give 6 chars.
        char[] decoded = new char[encoded.length << 1];
        // BlockCipher.transform gets a copy of keyTable, so keyTable keeps the same contents from
        // one call to the next.
        int[] key = (int[]) keyTable.clone();
        int index = 0;
        // Each pass reads encoded[index] and encoded[index + 1], so encoded is expected to hold an
        // even number of ints.
        while (index < encoded.length) {
            int loopStep = counter + 71;
            state = loopStep % 128;
            int loopParity = loopStep % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.transform(block, key, false);
            // The int pair at index and index + 1 fills chars 2*index through 2*index + 3; for
            // index 2 that is chars 4 to 7.
            int target = index << 1;
            decoded[target] = block[0];
            decoded[target + 1] = block[1];
            decoded[target + 2] = block[2];
            decoded[target + 3] = block[3];
            index += 2;
            int endStep = state + 51;
            counter = endStep % 128;
            int endParity = endStep % 2;
        }
        // Only the first length decoded chars are kept, so length must not exceed twice
        // encoded.length.
        return new String(decoded, 0, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            int step = counter + 17;
            state = step % 128;
            int parity = step % 2;
            if (obj instanceof ErrorResponse2) {
                int castStep = state + 21;
                counter = castStep % 128;
                ErrorResponse2 other = (ErrorResponse2) obj;
                if (castStep % 2 == 0) {
                    boolean codeEqual = Intrinsics.areEqual((Object) this.code, (Object) other.code);
                    Object[] objArr = null;
                    int length = objArr.length;
                    if (!codeEqual) {
                        return false;
                    }
                } else if (!Intrinsics.areEqual((Object) this.code, (Object) other.code)) {
                    return false;
                }
                // The code has matched at this point, so the message alone decides the result; a
                // null message equals only another null.
                return Intrinsics.areEqual((Object) this.message, (Object) other.message);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        int messageHash = 0;
        int codeHash;
        if (str != null) {
            int codeStep = counter + 73;
            state = codeStep % 128;
            int codeParity = codeStep % 2;
            codeHash = str.hashCode();
        } else {
            codeHash = 0;
        }
        String str2 = this.message;
        if (str2 != null) {
            int messageStep = state + 85;
            counter = messageStep % 128;
            int messageParity = messageStep % 2;
            messageHash = str2.hashCode();
        }
        // With code null and message "a" (hash 97), the result is 0 * 31 + 97 = 97.
        int result = (codeHash * 31) + messageHash;
        int endStep = counter + 53;
        state = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    @Override
    public final String toString() {
        // StringBuilder writes a null code or message as the text "null" instead of failing.
        String intern = new StringBuilder(decodeString(new int[0], 21).intern()).append(this.code).append(decodeString(new int[0], 10).intern()).append(this.message).append(decodeString(new int[0], 1).intern()).toString();
        int step = counter + 121;
        state = step % 128;
        if (step % 2 != 0) {
            int quotient = 95 / 0;
        }
        return intern;
    }
}
