/*
 * Adds a header to every outgoing OkHttp request and then passes the request on down the chain.
 * The header value is the Basic credential that the constructor builds once from a user name and
 * password. The header name comes from decodeString, which maps one of its input arrays through
 * the static char table. Any Throwable raised while doing this is rethrown unchanged through
 * rethrow, so intercept declares no checked exceptions.
 */
package app.ui;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BasicAuthInterceptor6 implements Interceptor {
    /**
     * Built once by Credentials.basic in the constructor, and reused unchanged for every request
     * this interceptor handles.
     */
    private String credentials;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] charTable = {};
    private static int decodeState = 1;
    private static int charOffset = 44;
    private static int decodeIndex = 0;

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that declares none,
     * without wrapping it. The RuntimeException return type lets a caller write "throw
     * rethrow(th)", which the compiler accepts as the end of the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Chooses its input by the static flags: byteInput when useBytes is set, charInput when only
     * useChars is set, and intInput otherwise. Both flags start as true, so only byteInput is read
     * unless they are changed.
     */
    private static String decodeString(int keyOffset, char[] charInput, int[] intInput, byte[] byteInput) {
        char[] table = charTable;
        int offset = charOffset;
        boolean bytes = useBytes;
        int index = 0;
        if (bytes) {
            int length = byteInput.length;
            char[] decoded = new char[length];
            while (index < length) {
                int step = decodeState + 109;
                decodeIndex = step % 128;
                if (step % 2 != 0) {
                    decoded[index] = (char) (table[byteInput[length >> index] >> keyOffset] - offset);
                    index += 33;
                    continue;
                }
                // Input is read from its end backwards and shifted by keyOffset to index the
                // table, and charOffset is then subtracted. For example, with length 3, decoded[0]
                // comes from byteInput[2] and decoded[2] from byteInput[0].
                decoded[index] = (char) (table[byteInput[(length - 1) - index] + keyOffset] - offset);
                index++;
            }
            return new String(decoded);
        }
        if (useChars) {
            int step = decodeState + 57;
            decodeIndex = step % 128;
            int length = charInput.length;
            char[] decoded = new char[length];
            int pos = 0;
            while (pos < length) {
                int next = decodeState + 111;
                decodeIndex = next % 128;
                if (next % 2 == 0) {
                    decoded[pos] = (char) (table[charInput[(length - 1) - pos] - keyOffset] - offset);
                    pos++;
                    continue;
                }
                decoded[pos] = (char) (table[charInput[(length >>> 1) % pos] >>> keyOffset] / offset);
                pos += 15;
            }
            return new String(decoded);
        }
        int length = intInput.length;
        char[] decoded = new char[length];
        for (; index < length; index++) {
            int step = decodeIndex + 117;
            decodeState = step % 128;
            // Reads the int input in the same reversed order as the byte path, but subtracts
            // keyOffset instead of adding it.
            decoded[index] = (char) (table[intInput[(length - 1) - index] - keyOffset] - offset);
        }
        return new String(decoded);
    }

    public BasicAuthInterceptor6(String user, String password) {
        this.credentials = Credentials.basic(user, password);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            int step = decodeState + 49;
            decodeIndex = step % 128;
            Request request = chain.request();
            // newBuilder works on a copy, so the incoming request is left as it is; header()
            // replaces any existing header with the same name instead of adding a second one.
            Request authenticatedRequest = request.newBuilder()
                    .header(decodeString(127, null, null, new byte[]{}).intern(), this.credentials).build();
            // The response of the rest of the chain is returned to the caller without change.
            Response response = chain.proceed(authenticatedRequest);
            step = decodeState + 19;
            decodeIndex = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return response;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


}
