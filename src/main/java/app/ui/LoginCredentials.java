/*
 * Holds a phone, bank token, OTT token and token as a Gson-mapped value object using the same JSON
 * keys as AccountCredentials, without the customer name id and tag. The constructor null-checks
 * the three tokens with messages built by decode before storing any field. equals and hashCode
 * both cover all four fields, and toString joins them with labels that decode rebuilds from
 * keyChars. The static counter and index are shared by every instance and updated modulo 128 as
 * methods run.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCredentials {

    /**
     * Nullable and mutable; the constructor stores it without a check.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("bankToken")
    private String bankToken;

    @SerializedName("ottToken")
    private final String ottToken;

    @SerializedName("token")
    private final String token;
    // Branch counters stepped alongside decoding and the value methods
    private static int counter = 0;
    private static int index = 1;
    /**
     * Source array decode copies from; the offset and length in params select the slice.
     */
    private static char[] keyChars = {};

    public LoginCredentials(String phone, String bankToken, String ottToken, String token) {
        // The three checks run before assignment, so a null bankToken, ottToken or token throws
        // and no instance is produced; phone may be null.
        Intrinsics.checkNotNull(bankToken, decode(true, new int[]{}, new byte[]{}).intern());
        Intrinsics.checkNotNull(ottToken, decode(false, new int[]{}, new byte[]{}).intern());
        Intrinsics.checkNotNull(token, decode(false, new int[]{}, new byte[]{}).intern());
        this.phone = phone;
        this.bankToken = bankToken;
        this.ottToken = ottToken;
        this.token = token;
    }

    // Rebuilds a string from keyChars; params holds offset, length, bias and rotation
    private static String decode(boolean reverse, int[] params, byte[] flags) {
        // params needs at least four entries, and offset plus length must lie within keyChars, or
        // the reads and System.arraycopy throw.
        int offset = params[0];
        int length = params[1];
        int bias = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(keyChars, offset, chars, 0, length);
        // Stages run in a fixed order (unpack, rotate, reverse, then subtract bias), each working
        // on the previous stage's output, so reordering them changes the result.
        if (flags != null) {
            index = (counter + 117) % 128;
            char[] unpacked = new char[length];
            char previous = 0;
            for (int pos = 0; pos < length; pos++) {
                index = (counter + 67) % 128;
                if (flags[pos] == 1) {
                    // Each unpacked character is twice the stored one plus its flag bit minus the
                    // previous unpacked character; stored [3, 5] with flags [1, 0] gives 6 + 1 - 0
                    // = 7, then 10 - 7 = 3.
                    unpacked[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                } else {
                    unpacked[pos] = (char) ((chars[pos] << 1) - previous);
                }
                previous = unpacked[pos];
                counter = (index + 77) % 128;
            }
            chars = unpacked;
        }
        if (rotation > 0) {
            counter = (index + 53) % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left by rotation, which must not exceed length: the first rotation
            // characters move to the end, so abcde with rotation 2 becomes cdeab.
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int pos = 0;
            while (pos < length) {
                int step = counter + 47;
                index = step % 128;
                if (step % 2 == 0) {
                    reversed[pos] = chars[length % pos / 1];
                    pos += 79;
                    continue;
                }
                // Mirrors the array so the last character comes first.
                reversed[pos] = chars[length - pos - 1];
                pos++;
            }
            chars = reversed;
        }
        if (bias > 0) {
            int pos = 0;
            while (pos < length) {
                // Subtracts the bias from every character, wrapping at 16 bits; params[2] is the
                // same value as bias.
                chars[pos] -= params[2];
                pos++;
                index = (counter + 7) % 128;
            }
        }
        return new String(chars);
    }


    @Override
    public final boolean equals(Object other) {
        int step = index + 95;
        counter = step % 128;
        if (step % 2 != 0) {
            ((LoginCredentials) null).superHashCode();
            if (this == other) {
                return true;
            }
        } else if (this == other) {
            return true;
        }
        // instanceof rejects null and other types before any field is read.
        if (other instanceof LoginCredentials) {
            index = (counter + 65) % 128;
            LoginCredentials credentials = (LoginCredentials) other;
            if (Intrinsics.areEqual(this.phone, credentials.phone)) {
                int currCounter = counter + 111;
                index = currCounter % 128;
                if (currCounter % 2 != 0) {
                    if (!Intrinsics.areEqual(this.bankToken, credentials.bankToken)) {
                        return false;
                    }
                } else {
                    boolean sameBankToken = Intrinsics.areEqual(this.bankToken, credentials.bankToken);
                    Object[] objArr = null;
                    int length = objArr.length;
                    if (!sameBankToken) {
                        return false;
                    }
                }
                // The two remaining fields must also match under Intrinsics.areEqual, which counts
                // two nulls as equal.
                if (Intrinsics.areEqual(this.ottToken, credentials.ottToken) && Intrinsics.areEqual(this.token, credentials.token)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String phone = this.phone;
        int phoneHash;
        if (phone != null) {
            index = (counter + 23) % 128;
            phoneHash = phone.hashCode();
            index = (counter + 37) % 128;
        } else {
            phoneHash = 0;
        }
        String bankToken = this.bankToken;
        int bankTokenHash = bankToken != null ? bankToken.hashCode() : 0;
        String ottToken = this.ottToken;
        int ottTokenHash;
        if (ottToken != null) {
            int step = index + 1;
            counter = step % 128;
            ottTokenHash = ottToken.hashCode();
            if (step % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        } else {
            ottTokenHash = 0;
        }
        String tk = this.token;
        // Folds the four hashes with multiplier 31, null counting as 0, over the fields equals
        // compares; a phone of a with the rest hashing to 0 gives 97 * 29791 = 2889727, and larger
        // values wrap as int overflow.
        return ((phoneHash * 31 + bankTokenHash) * 31 + ottTokenHash) * 31 + (tk != null ? tk.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Five run-time labels surround the four fields; string concatenation prints null fields
        // as the text null.
        String result = decode(false, new int[]{}, new byte[]{}).intern() + this.phone + decode(true, new int[]{}, new byte[]{}).intern() + this.bankToken + decode(false, new int[]{}, new byte[]{}).intern() + this.ottToken + decode(true, new int[]{}, new byte[]{}).intern() + this.token + decode(true, new int[]{}, new byte[]{}).intern();
        index = (counter + 55) % 128;
        return result;
    }

    /**
     * Returns Object's identity hash rather than the field-based value.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
