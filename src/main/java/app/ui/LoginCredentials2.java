/*
 * Holds a phone number and three tokens under Gson field names, and gives value-style equality,
 * hashing and a text form built from those four fields. The constructor requires the three tokens
 * to be non-null but lets the phone be null. Text labels come from decode, which shifts, rotates
 * and optionally reverses a char array. Most methods also update the static counters round and
 * step, so these values are shared by all instances and change on each call.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCredentials2 {
    /**
     * Subtracted from every char after add is added, so the net shift per char in decode is add
     * minus offset.
     */
    private static int offset = 96;
    private static int round = 1;
    /**
     * Together with round, kept within 0 to 127 by the modulo 128 in each update, since the sums
     * stay non-negative.
     */
    private static int step;
    @SerializedName("phone")
    private String phone;
    @SerializedName("bankToken")
    private String bankToken;
    @SerializedName("ottToken")
    private final String ottToken;
    @SerializedName("token")
    private final String token;

    public LoginCredentials2(String phone, String bankToken, String ottToken, String token) {
        // Only the three tokens are checked here; phone is stored as given, so it may be null.
        Intrinsics.checkNotNull(bankToken, decode(new char[]{}, false, 9, 198, 6).intern());
        Intrinsics.checkNotNull(ottToken, decode(new char[]{}, true, 8, 203, 4).intern());
        Intrinsics.checkNotNull(token, decode(new char[]{}, false, 5, 205, 2).intern());
        this.phone = phone;
        this.bankToken = bankToken;
        this.ottToken = ottToken;
        this.token = token;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decode(char[] encoded, boolean reverse, int length, int add, int rotation) {
        int next = step + 33;
        round = next % 128;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int loopNext = round + 45;
            step = loopNext % 128;
            // The char cast wraps the sum modulo 65536, so a shift past the top of the char range
            // comes back around from zero.
            result[index] = (char) (encoded[index] + add);
            char shifted = result[index];
            result[index] = (char) (shifted - offset);
            index++;
            int afterNext = round + 105;
            step = afterNext % 128;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
        // Rotation must not exceed length, or split would be negative.
        if (rotation > 0) {
            int rotateNext = step + 49;
            round = rotateNext % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal runs after rotation, so the order matters: cdeab reverses to baedc, while
        // reversing abcde first and then rotating gives cbaed.
        if (reverse) {
            char[] reversed = new char[length];
            int reverseNext = step + 25;
            round = reverseNext % 128;
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference skips every field comparison and goes straight to the shared return
        // at the end.
        if (this != other) {
            if (!(other instanceof LoginCredentials2)) {
                return false;
            }
            int next = step + 89;
            round = next % 128;
            LoginCredentials2 that = (LoginCredentials2) other;
            if (next % 2 == 0) {
                boolean same = Intrinsics.areEqual((Object) phone, (Object) that.phone);
                ((LoginCredentials2) null).superHashCode();
                if (!same) {
                    return false;
                }
            } else if (!Intrinsics.areEqual((Object) phone, (Object) that.phone)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so each
            // field comparison is null-safe.
            if (!Intrinsics.areEqual((Object) bankToken, (Object) that.bankToken)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) ottToken, (Object) that.ottToken)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) token, (Object) that.token)) {
                return false;
            }
        }
        int next = round + 51;
        step = next % 128;
        if (next % 2 != 0) {
            int trap = 73 / 0;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31 in the order phone, bankToken, ottToken,
        // token, so equal field values give equal hashes as equals needs.
        int next = step + 71;
        round = next % 128;
        String phone = this.phone;
        int tokenHash = 0;
        int phoneHash;
        if (phone != null) {
            int phoneNext = step + 9;
            round = phoneNext % 128;
            phoneHash = phone.hashCode();
        } else {
            phoneHash = 0;
        }
        String bankToken = this.bankToken;
        int bankTokenHash;
        if (bankToken != null) {
            bankTokenHash = bankToken.hashCode();
            int bankNext = round + 65;
            step = bankNext % 128;
        } else {
            bankTokenHash = 0;
        }
        String ottToken = this.ottToken;
        int ottTokenHash = ottToken != null ? ottToken.hashCode() : 0;
        String token = this.token;
        if (token == null) {
            // A null token leaves tokenHash at 0; with every field null the whole result is 0.
            return ((phoneHash * 31 + bankTokenHash) * 31 + ottTokenHash) * 31 + tokenHash;
        }
        tokenHash = token.hashCode();
        int tokenNext = step + 99;
        round = tokenNext % 128;
        return ((phoneHash * 31 + bankTokenHash) * 31 + ottTokenHash) * 31 + tokenHash;
    }

    @Override
    public final String toString() {
        // Interleaves decoded labels with the four field values; StringBuilder appends any null
        // field as the text null.
        String s = new StringBuilder()
                .append(decode(new char[]{}, false, 15, 191, 11).intern())
                .append(phone)
                .append(decode(new char[]{}, false, 12, 184, 11).intern()).append(bankToken)
                .append(decode(new char[]{}, false, 11, 186, 4).intern()).append(ottToken)
                .append(decode(new char[]{}, true, 8, 181, 1).intern()).append(token)
                .append(decode(new char[]{}, true, 1, 137, 1).intern()).toString();
        int next = round + 49;
        step = next % 128;
        if (next % 2 == 0) {
            return s;
        }
        ((LoginCredentials2) null).superHashCode();
        return s;
    }

    /**
     * Calls Object's hashCode, which is based on identity rather than on the field values used
     * above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
