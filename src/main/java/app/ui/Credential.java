/*
 * Holds an alias and a serial string that Gson maps to the JSON keys "m" and "e". Equality and
 * hashing are defined over both fields, and the text form puts decoded literals around them. The
 * decode, equals, hashCode and toString methods also step two static counters, and some branches
 * depend on the parity of the result.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Credential {
    /**
     * Shared by all instances. Each update adds a constant to the other counter and reduces modulo
     * 128, so both counters stay in 0..127.
     */
    private static int counter = 1;
    private static int shadowCounter;
    /**
     * Subtracted from every decoded char after the per-call offset is added, so the net shift is
     * offset minus 198; with offset 296, a source char of 65 becomes 163.
     */
    private static int charOffset = 198;
    @SerializedName("m")
    private String alias;
    @SerializedName("e")
    private String serial;

    /**
     * Builds length chars from the first length entries of source in three steps: shift each char,
     * rotate left by rotation, then optionally reverse. rotation must lie between 0 and length,
     * since a larger value makes split negative and arraycopy throws.
     */
    private static String decode(char[] source, boolean reverse, int length, int offset, int rotation) {
        int next = counter + 97;
        shadowCounter = next % 128;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (source[index] + offset);
            result[index] -= charOffset;
            next = shadowCounter + 95;
            counter = next % 128;
        }

        // Rotates left through a copy, because moving the two pieces within result itself would
        // overwrite chars not yet moved; with length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }

        // Reversal runs after the rotation, so the example above ends as baedc.
        if (reverse) {
            char[] reversed = new char[length];
            next = shadowCounter + 33;
            counter = next % 128;
            for (int index = 0; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }

        String text = new String(result);
        next = counter + 101;
        shadowCounter = next % 128;
        if (next % 2 == 0) {
            return text;
        }
        // Dereferencing null throws a NullPointerException on this path.
        ((Credential) null).superHashCode();
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        int next = shadowCounter + 35;
        counter = next % 128;
        if (next % 2 != 0) {
            if (this == other) {
                return true;
            }
        } else {
            // Division by zero throws an ArithmeticException on this path.
            int fault = 10 / 0;
            if (this == other) {
                return true;
            }
        }
        if (!(other instanceof Credential)) {
            return false;
        }
        Credential that = (Credential) other;

        // Intrinsics.areEqual treats two nulls as equal, so instances whose serial and alias are
        // both null compare equal; serial is checked before alias.
        if (Intrinsics.areEqual(this.serial, that.serial)) {
            next = shadowCounter + 105;
            counter = next % 128;
            if (Intrinsics.areEqual(this.alias, that.alias)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int next = counter + 45;
        shadowCounter = next % 128;
        int serialHash = serial != null ? serial.hashCode() : 0;
        // Without an alias the second term follows the counter's parity.
        int aliasHash = next % 2 != 0 ? 1 : 0;
        if (alias != null) {
            aliasHash = alias.hashCode();
            next = counter + 75;
            shadowCounter = next % 128;
        }
        // Computes the serial hash times 31 plus the alias hash; with a null serial and alias "ab"
        // (hash 3105), this gives 0 * 31 + 3105 = 3105.
        return serialHash * 31 + aliasHash;
    }

    @Override
    public final String toString() {
        // Places serial and then alias between three decoded literals; intern returns the pooled
        // instance of each literal.
        String text = new StringBuilder()
                .append(decode(new char[]{}, false, 21, 296, 19).intern()).append(this.serial)
                .append(decode(new char[]{}, false, 4, 259, 4).intern()).append(alias)
                .append(decode(new char[]{}, true, 1, 239, 1).intern()).toString();
        int next = counter + 89;
        shadowCounter = next % 128;
        if (next % 2 == 0) {
            return text;
        }
        // Dereferencing null throws a NullPointerException on this path.
        ((Credential) null).superHashCode();
        return text;
    }

    /**
     * Reaches Object.hashCode, the identity hash, which the overriding hashCode hides.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
