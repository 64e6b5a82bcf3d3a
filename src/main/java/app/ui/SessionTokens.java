/*
 * Holds four Gson-mapped fields as a value object: phone, bank token, a one-time token under the
 * key ottToken, and session token. The constructor requires a non-null bankToken, ott and token
 * through Kotlin null checks and allows a null phone. equals, hashCode and toString each cover all
 * four fields null-safely. Check messages and toString labels are rebuilt on each call by
 * decodeString, which XORs each input char with its index times n and with decryptKey.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTokens {
    @SerializedName("phone")
    private String phone;

    @SerializedName("bankToken")
    private String bankToken;

    /**
     * The JSON key ottToken maps onto this field named ott.
     */
    @SerializedName("ottToken")
    private final String ott;

    @SerializedName("token")
    private final String token;

    /**
     * The checks run before any field is set, so a null argument throws before anything is stored.
     */
    public SessionTokens(String phone, String bankToken, String ott, String token) {
        Intrinsics.checkNotNull(bankToken, decodeString(new char[]{}, 51941).intern());
        Intrinsics.checkNotNull(ott, decodeString(new char[]{}, 63997).intern());
        Intrinsics.checkNotNull(token, decodeString(new char[]{}, 24373).intern());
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
        if (!(obj instanceof SessionTokens)) {
            return false;
        }
        SessionTokens other = (SessionTokens) obj;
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
        return decodeString(new char[]{}, 29723).intern() + this.phone
                + decodeString(new char[]{}, 42131).intern() + this.bankToken
                + decodeString(new char[]{}, 64919).intern() + this.ott
                + decodeString(new char[]{}, 43013).intern() + this.token
                + decodeString(new char[]{}, 56003).intern();
    }

    /**
     * Fixed key XORed into every char that decodeString produces.
     */
    private static long decryptKey = 256548564918722787L;

    private static String decodeString(char[] input, int n) {
        char[] decodedChars = new char[input.length];
        // The condition yields 0 while i < input.length and 1 afterwards, so this is an ordinary
        // bounds loop over the input.
        for (int i = 0; (i < input.length ? (char) 0 : (char) 1) == 0; i++) {
            // i * n is computed in int before widening to long, so large products wrap; for i = 3
            // and n = 51941 it is 155823, and the char cast keeps only the low 16 bits of the XOR
            // with decryptKey.
            decodedChars[i] = (char) ((int) (((input[i]) ^ ((long) (i * n))) ^ decryptKey));
        }
        String result = new String(decodedChars);
        return result;
    }
}
