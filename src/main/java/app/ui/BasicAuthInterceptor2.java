/*
 * Adds a Basic credential header to each outgoing OkHttp request. The header value is built once
 * in the constructor and reused, and intercept copies the request with that header set, proceeds
 * down the chain and returns the response. The header name and the null-check message come from
 * decodeString, which deciphers character pairs with four static keys.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BasicAuthInterceptor2 implements Interceptor {
    private static int stateIndex = 1;
    private String authHeader;
    private static char keyA = '\ua9a3', keyB = '\ub7c3', keyE = '\u198e';
    private static char keyC = '\ua8c1';
    private static int nextStateIndex;

    public BasicAuthInterceptor2(String username, String password) {
        // Credentials.basic Base64-encodes "username:password" and prefixes "Basic ", using
        // ISO-8859-1 unless a charset is given.
        authHeader = Credentials.basic(username, password);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        stateIndex = ((nextStateIndex + 117) % 128  );
        Intrinsics.checkNotNullParameter(chain, decodeString(new char[]{}, 5).intern());
        // header() replaces any value already present under that name instead of adding a second
        // one.
        Request newRequest = chain.request().newBuilder()
                .header(decodeString(new char[]{}, 13).intern(), authHeader)
                .build();
        Response response = chain.proceed(newRequest);
        stateIndex = ((nextStateIndex + 43) % 128);
        return response;
    }

    // Giải mã chuỗi theo từng cặp ký tự, trả về i ký tự đầu.
    private static String decodeString(char[] s, int i) {
        nextStateIndex = (stateIndex + 15) % 128;
        char[] result = new char[s.length];
        char[] temp = new char[2];
        int i2 = 0;
        // Input is consumed two characters at a time, so s must have even length, and i must not
        // exceed s.length.
        while (i2 < s.length) {
            temp[0] = s[i2];
            temp[1] = s[i2 + 1];
            CipherUtil.decipherPair(temp, keyB, keyA, keyE, keyC);
            result[i2] = temp[0];
            result[i2 + 1] = temp[1];
            i2 += 2;
            stateIndex = (nextStateIndex + 93) % 128;
        }
        return new String(result, 0, i);
    }
}
