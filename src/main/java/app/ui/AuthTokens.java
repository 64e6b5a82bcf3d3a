/*
 * Carries a phone number, bank token, one-time token and session token as a Gson-mapped value
 * object whose equality, hash and text form each cover those four fields. The constructor rejects
 * a null bankToken, ott or token through Kotlin null checks but accepts a null phone. equals and
 * hashCode are null-tolerant, so instances can be compared and used as map keys. Check messages
 * and toString labels are rebuilt by decodeString on every call rather than cached.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTokens {
    @SerializedName("phone")
    private String phone;

    @SerializedName("bankToken")
    private String bankToken;

    /**
     * The JSON key ottToken maps onto this field named ott, so the Java and wire names differ.
     */
    @SerializedName("ottToken")
    private final String ott;

    @SerializedName("token")
    private final String token;

    /**
     * All null checks run before any assignment, so a failing check throws before a partly filled
     * object exists.
     */
    public AuthTokens(String phone, String bankToken, String ott, String token) {
        Intrinsics.checkNotNull(bankToken, decodeString(new char[]{}, 0).intern());
        Intrinsics.checkNotNull(ott, decodeString(new char[]{}, 0).intern());
        Intrinsics.checkNotNull(token, decodeString(new char[]{}, 0).intern());
        this.phone = phone;
        this.bankToken = bankToken;
        this.ott = ott;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTokens)) {
            return false;
        }
        AuthTokens other = (AuthTokens) obj;
        // Compares all four fields with null-safe equality; the instanceof test above also returns
        // false for a null obj.
        return Intrinsics.areEqual(this.phone, other.phone) &&
                Intrinsics.areEqual(this.bankToken, other.bankToken) &&
                Intrinsics.areEqual(this.ott, other.ott) &&
                Intrinsics.areEqual(this.token, other.token);
    }

    @Override
    public final int hashCode() {
        // With phone and bankToken null, ott hashing to 5 and token to 7, result goes 0, then 0,
        // then 5, then 5 * 31 + 7 = 162.
        int result = this.phone != null ? this.phone.hashCode() : 0;
        result = (result * 31) + (this.bankToken == null ? 0 : this.bankToken.hashCode());
        result = (result * 31) + (this.ott == null ? 0 : this.ott.hashCode());
        return (result * 31) + (this.token != null ? this.token.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return decodeString(new char[]{}, 0).intern() + this.phone
                + decodeString(new char[]{}, 0).intern() + this.bankToken
                + decodeString(new char[]{}, 0).intern() + this.ott
                + decodeString(new char[]{}, 0).intern() + this.token
                + decodeString(new char[]{}, 0).intern();
    }

    /**
     * Key shared by CharMixer.mix and the per-char XOR below.
     */
    private static long decryptKey = -7367102722103008080L;

    private static String decodeString(char[] input, int n) {
        // CharMixer.mix first transforms the input using the key and n; the loop then unmasks the
        // chars from index 4 onward.
        char[] decodedChars = CharMixer.mix(decryptKey, input, n);
        // the first four chars seed the XOR applied to the rest
        for (int i = 4; i < decodedChars.length; i++) {
            // Each char from index 4 is XORed with the seed char at i % 4 and with (i - 4) times
            // the key, cut to 16 bits by the char cast; for i = 6 that is seed char 2 and 2 *
            // decryptKey.
            decodedChars[i] = (char) (decodedChars[i] ^ decodedChars[i % 4] ^ (i - 4) * decryptKey);
        }
        // Skips the four seed chars, so the result is four chars shorter than the mixed array.
        return new String(decodedChars, 4, decodedChars.length - 4);
    }
}
