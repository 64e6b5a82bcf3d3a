/*
 * An OkHttp interceptor that adds HTTP Basic credentials to outgoing requests. The constructor
 * encodes the username and password once with Credentials.basic and keeps the result. intercept
 * takes the chain's request, rebuilds it with that value under a header name produced by
 * decryptHeader, passes the rebuilt request on and returns the response unchanged. Both methods
 * read and rewrite the static counter and state fields, which choose between branches.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    // Decodes the obfuscated header name two chars at a time.
    private static String decryptHeader(char[] input, int len) {
        int counter1 = counter + 55;
        state = counter1 % 128;
        char[] output;
        char[] workBuffer;
        if ((counter1 % 2 == 0 ? 'D' : 'U') != 'U') {
            output = new char[input.length];
            workBuffer = new char[5];
        } else {
            output = new char[input.length];
            workBuffer = new char[2];
        }
        // Input is consumed in pairs, so its length must be even: input[i + 1] is read for each i.
        // Each pair goes through CipherUtil.decode with the keys in the order keyC, keyB, keyD,
        // keyA and is written back to the same two positions.
        int i = 0;
        while (true) {
            if ((i < input.length ? 31 : 'M') == 31) {
                int counter2 = counter + 107;
                state = counter2 % 128;
                int flag = counter2 % 2;
                workBuffer[0] = input[i];
                workBuffer[1] = input[i + 1];
                CipherUtil.decode(workBuffer, keyC, keyB, keyD, keyA);
                output[i] = workBuffer[0];
                output[i + 1] = workBuffer[1];
                i += 2;
            } else {
                // Only the first len chars of output become the string.
                return new String(output, 0, len);
            }
        }
    }

    private static int counter;
    private static char keyA = 58943;
    private static char keyB = 19522;
    private static char keyC = 64071;
    private static char keyD = 24387;
    private static int state = 1;
    /**
     * Basic value computed once in the constructor and reused for each intercepted request.
     */
    private String credentials;

    public AuthInterceptor(String username, String password) {
        this.credentials = Credentials.basic(username, password);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest;
        String header;
        int counter1 = counter + 97;
        state = counter1 % 128;
        if ((counter1 % 2 == 0 ? '%' : 'O') != 'O') {
            originalRequest = chain.request();
            header = decryptHeader(new char[]{}, 98);
        } else {
            originalRequest = chain.request();
            header = decryptHeader(new char[]{}, 13);
        }
        // OkHttp's header() replaces any existing header of that name instead of adding a second
        // one.
        Response response = chain.proceed(originalRequest.newBuilder().header(header.intern(), this.credentials).build());
        int counter2 = counter + 13;
        state = counter2 % 128;
        int flag = counter2 % 2;
        return response;
    }
}
