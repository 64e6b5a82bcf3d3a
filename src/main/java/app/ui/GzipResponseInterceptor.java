/*
 * OkHttp interceptor that wraps the response body in a GzipSource when a header holds an expected
 * value, so callers read the unzipped stream. The header name and the expected value both come
 * from the private decrypt, which rebuilds chars with KeyScheduler and static XOR keys. The static
 * counters change on every call.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

public final class GzipResponseInterceptor implements Interceptor {

    private static char xorKeyChar = '\ud72d';

    private static long xorKeyLong;
    private static int xorKeyInt;

    private static int stateCounter;
    private static int stateIndex = 1;

    /**
     * Works on clones of both key arrays, so the caller's arrays stay unchanged. mixKey[0] is
     * XORed with xorKeyStart and baseKey[2] is shifted by keyOffset. Then KeyScheduler.advance
     * runs for each input char, and the char is XORed with one mixKey entry and the three static
     * keys. The output has the same length as charData.
     */
    private static String decrypt(char[] charData, char[] baseKeyChars, char xorKeyStart, char[] mixKeyChars, int keyOffset) {
        int start = stateCounter + 107;
        stateIndex = start % 128;
        char[] mixKey = (char[]) mixKeyChars.clone();
        char[] baseKey = (char[]) baseKeyChars.clone();
        mixKey[0] = (char) (xorKeyStart ^ mixKey[0]);
        baseKey[2] += (char) keyOffset;
        int length = charData.length;
        char[] new_baseKeyChar = new char[length];
        for (int loop = 0; loop < length; loop++) {
            int before = stateCounter + 79;
            stateIndex = before % 128;
            KeyScheduler.advance(mixKey, baseKey, loop);
            // (loop + 3) % 4 cycles through mixKey entries 3, 0, 1, 2, so mixKey needs at least
            // four entries.
            new_baseKeyChar[loop] = (char) (int) (charData[loop] ^ mixKey[(loop + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
            int after = stateIndex + 105;
            stateCounter = after % 128;
        }
        return new String(new_baseKeyChar);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        int i = stateCounter + 27;
        stateIndex = i % 128;
        Response response;
        if (i % 2 == 0) {
            response = chain.proceed(chain.request());
            ResponseBody body = response.body();
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            if (body == null) {
                return response;
            }
        } else {
            response = chain.proceed(chain.request());
            if (response.body() == null) {
                return response;
            }
        }
        // A missing header gives null, and the equals check below treats null as no match, so the
        // response passes through unchanged.
        String headerValue = response.headers().get(decrypt(new char[]{}, new char[]{}, '\u1b47', new char[]{}, 0).intern());
        if (!decrypt(new char[]{}, new char[]{}, '\u13fa', new char[]{}, 0).intern().equals(headerValue)) {
            i = stateCounter + 93;
            stateIndex = i % 128;
            return response;
        }
        // Only the body's source is wrapped; the data is unzipped lazily as the caller reads it.
        GzipSource responseBody = new GzipSource(response.body().source());

        Headers request_headers = response.headers().newBuilder().build();
        long i_long = response.body().contentLength();
        MediaType contentType = response.body().contentType();
        // The media type falls back to an empty string when the original body has none.
        String mediaType = contentType != null ? contentType.toString() : "";
        // Builds the new response around a RealResponseBody over a buffered gzip source, using the
        // media type and length read above.
        Response response_temp_2 = response.newBuilder().headers(request_headers).body(new RealResponseBody(mediaType, i_long, Okio.buffer(responseBody))).build();
        i = stateIndex + 3;
        stateCounter = i % 128;
        return response_temp_2;
    }
}
