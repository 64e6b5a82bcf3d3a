/*
 * Lazily builds and keeps one OkHttpClient per factory. It checks certificates with
 * SystemTrustManager and host names with PlatformHostnameVerifier, uses 120-second timeouts, and
 * adds an AuthInterceptor fed with DeviceIdentity's region and carrier. getHttpClient branches on
 * the parity of the shared static counter: one side returns the stored client or builds it, and
 * the other records an exception and skips building. Any recorded exception is logged through
 * DebugLog, and the stored client, possibly null, is returned.
 */
package app.ui;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class ApiClientFactory {
    /**
     * Each output char is table[offset + i] XORed with i * key and then with xor, while counter
     * and slot change only as shared parity state.
     */
    private static String decodeString(int count, int offset, char xor) {
        int next = counter + 67;
        slot = next % 128;
        char[] result = new char[count];
        for (int i = 0; i < count; ++i) {
            next = counter + 43;
            slot = next % 128;
            result[i] = (char) (table[offset + i] ^ (long) i * key ^ xor);
            next = slot + 85;
            counter = next % 128;
        }
        return new String(result);
    }
    /**
     * Parity state: with counter at 1, getHttpClient computes 1 + 51 = 52, which is even, so the
     * first call takes the cache-or-build branch.
     */
    private static int counter = 1;
    private static char[] table = {};
    private static long key = 1508669619032280946L;
    private static int slot = 0;
    private OkHttpClient httpClient;

    public final OkHttpClient getHttpClient() {
        int next = counter + 51;
        slot = next % 128;
        Exception failure = null;
        if (next % 2 == 0) {
            if (this.httpClient != null) {
                return this.httpClient;
            }
        } else {
            OkHttpClient current = this.httpClient;
            try {
                // always throws, so this branch only logs and returns the current client
                int unused = 23 / 0;
                if (current != null) {
                    return this.httpClient;
                }
            } catch (Exception e) {
                // A recorded failure makes the build step below skip, so this branch never creates
                // a client.
                failure = e;
            }
        }

        if (failure == null) {
            try {
                SSLContext sslContext;
                PlatformHostnameVerifier hostnameVerifier;
                SSLSocketFactory sslSocketFactory;
                TrustManager[] trustManagerArr;
                hostnameVerifier = new PlatformHostnameVerifier();
                // The same trust manager goes into the SSLContext and, cast, to OkHttp, which must
                // receive the manager that matches the socket factory.
                trustManagerArr = new TrustManager[]{new SystemTrustManager()};
                sslContext = SSLContext.getInstance(decodeString(3, 0, (char) 0).intern());
                sslContext.init(null, trustManagerArr, new SecureRandom());
                sslSocketFactory = sslContext.getSocketFactory();
                httpClient = new OkHttpClient.Builder()
                        .connectTimeout(120, TimeUnit.SECONDS)
                        .writeTimeout(120, TimeUnit.SECONDS)
                        .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagerArr[0])
                        .addInterceptor(new AuthInterceptor(DeviceIdentity.getRegion(), DeviceIdentity.getCarrier()))
                        .hostnameVerifier(hostnameVerifier)
                        .readTimeout(120, TimeUnit.SECONDS)
                        .build();
                next = slot + 17;
                counter = next % 128;
            } catch (Exception e2) {
                failure = e2;
            }
        }

        // Logs a decoded prefix plus the exception's message; the method then returns the field,
        // which stays null if no build has succeeded.
        if (failure != null) {
            StringBuilder message = new StringBuilder().append(decodeString(16, 3, (char) 0).intern()).append(failure.getMessage());
            DebugLog.logLine(decodeString(6, 19, '\u4149').intern(), message.toString());
        }
        return this.httpClient;
    }
}
