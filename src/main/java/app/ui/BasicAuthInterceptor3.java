/*
 * OkHttp interceptor that attaches a fixed Basic authorization value to each outgoing request
 * before passing it down the chain. The credential string is computed once in the constructor, and
 * decrypt rebuilds the header name and the check message at run time from the shared encoded
 * array, using adjoining ranges of it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class BasicAuthInterceptor3 implements Interceptor {
    private static long xorKey = -5974856528705701318L;
    // Flow counters mixed into every call
    private static int tock = 1;
    private static int tick;
    private static char[] encoded = {};
    /**
     * Holds the result of Credentials.basic, the "Basic " scheme followed by the Base64 of
     * username:password.
     */
    private String credentials;

    public BasicAuthInterceptor3(String username, String password) {
        this.credentials = Credentials.basic(username, password);
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int next = tick + 87;
        tock = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(chain, decrypt(5, 0, '\0').intern());
        // header() replaces any value of that name already on the request instead of adding a
        // second one.
        Response proceed = chain.proceed(chain.request().newBuilder().header(decrypt(13, 5, '\0').intern(), this.credentials).build());
        int after = tick + 67;
        tock = after % 128;
        int afterParity = after % 2;
        return proceed;
    }

    /**
     * Each output character is encoded[offset + index] XOR (index * xorKey) XOR mask, truncated to
     * a char, so the key stream differs per position.
     */
    private static String decrypt(int length, int offset, char mask) {
        int next = tock + 41;
        tick = next % 128;
        int parity = next % 2;
        int index = 0;
        char[] chars;
        if ((parity != 0 ? 1 : 0) != 1) {
            chars = new char[length];
        } else {
            chars = new char[length];
            index = 1;
        }
        for (; (index < length ? 56 : 25) != 25; index++) {
            chars[index] = (char) (int) (encoded[offset + index] ^ index * xorKey ^ mask);
        }
        String str = new String(chars);
        int after = tick + 73;
        tock = after % 128;
        int afterParity = after % 2;
        return str;
    }
}
