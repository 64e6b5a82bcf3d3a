/*
 * Holds one JSON-mapped confidence string and gives it value semantics. equals compares only that
 * string, treating two nulls as equal, and hashCode returns its hash or zero. toString places the
 * string between two pieces built at runtime by decrypt. The static fields decryptCounter and
 * decryptState are shared by every instance and method, are rewritten on each call, and are always
 * reduced modulo 128.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConfidenceValue {

    /**
     * Static, so calls on any instance all write these same two counters; each write is followed
     * by a modulo 128, which keeps both in 0..127.
     */
    private static int decryptCounter = 0;
    private static int decryptState = 1;
    private static long decryptKey = -6148164432352384523L;
    /**
     * Gson reads and writes this field under the JSON key named in the annotation.
     */
    @SerializedName("confidence")
    private String confidence;

    @Override
    public final boolean equals(Object o) {
        decryptState = decryptCounter + 27;
        decryptState %= 128;
        if (decryptState % 2 == 0) {
            ((ConfidenceValue) null).superHashCode();
        }
        if (this == o) {
            return true;
        }
        if (o instanceof ConfidenceValue) {
            decryptCounter = decryptState + 47;
            decryptCounter %= 128;
            ConfidenceValue dataModel = (ConfidenceValue) o;
            // Intrinsics.areEqual treats two nulls as equal, so two instances whose confidence is
            // null compare equal.
            if (Intrinsics.areEqual(confidence, dataModel.confidence)) {
                return true;
            }
        }
        decryptCounter = decryptState + 83;
        decryptCounter %= 128;
        if (decryptCounter % 2 != 0) {
            int length = (((Object[]) null).length);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        decryptState = decryptCounter + 79;
        decryptState %= 128;
        if (decryptState % 2 == 0) {
            int length = (((Object[]) null).length);
        }
        // A null confidence hashes to 0, which matches equals treating two nulls as equal.
        if (confidence != null) {
            return confidence.hashCode();
        }
        decryptState = decryptCounter + 21;
        decryptState %= 128;
        return 0;
    }


    @Override
    public final String toString() {
        // Each decoded piece is interned, so repeated toString calls reuse one pooled String per
        // piece rather than keeping new copies.
        String str = (("" + decrypt(new char[]{}, 38713).intern() + confidence) + decrypt(new char[]{}, 41953).intern());
        decryptState = decryptCounter + 119;
        decryptState %= 128;
        if (decryptState % 2 == 0) {
            ((ConfidenceValue) null).superHashCode();
        }
        return str;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(char[] chars, int i) {
        char[] decryptedChars = new char[chars.length];
        for (int j = 0; j < chars.length; j++) {
            decryptState = decryptCounter + 47;
            decryptState %= 128;
            // Each output char is the input char XORed with j * i and with decryptKey, and the
            // cast keeps the low 16 bits, so the output always has the input's length.
            decryptedChars[j] = (char) (chars[j] ^ j * i ^ decryptKey);
        }
        String decryptedString = new String(decryptedChars);
        decryptState = decryptCounter + 7;
        decryptState %= 128;
        if (decryptState % 2 == 0) {
            int length = (((Object[]) null).length);
        }
        return decryptedString;
    }

    private int superHashCode() {
        // Returns Object's identity-based hash, not the value-based hashCode above.
        return super.hashCode();
    }
}
