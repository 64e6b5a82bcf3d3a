/*
 * Builds one OkHttp client per holder on first use and returns the same client on later calls. The
 * client retries on connection failure and keeps a 2 MiB response cache in a directory whose name
 * comes from decodeString. It adds an AuthInterceptor3 built from TicketSession's session id and
 * cached host, and waits up to 120 seconds to connect, read and write. If building throws, the
 * error is reported through StringDiagnostics and the field is returned as it stands, which is
 * null when no client was ever built.
 */
package app.ui;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiClientHolder {
    private static int lastIndexB;
    private static long cipherKey = -5020099008553556508L;
    private static int lastValueD = 1;
    private static char[] encodedChars = {};
    private OkHttpClient client;

    public OkHttpClient getClient() {
        try {
                        int b = lastValueD + 71;
                        lastIndexB = b % 128;
                        int i = b % 2;
            if (this.client == null) {
                // Created but never set on the client
                new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return hostname.equals(TicketSession.getLabel());
                    }
                };
                // 2097152L is 2 * 1024 * 1024 bytes. The first build() makes a base client, and
                // its newBuilder() keeps the retry and cache settings while the interceptor and
                // timeouts are added.
                this.client = new OkHttpClient.Builder().retryOnConnectionFailure(true).cache(new Cache(new File(decodeString(1, 0, '\u659d').intern()), 2097152L)).build().newBuilder().addInterceptor(new AuthInterceptor3(TicketSession.getSessionId(), TicketSession.getCachedHost())).connectTimeout(120, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS).build();
                                b = lastValueD + 115;
                                lastIndexB = b % 128;
                                i = b % 2;
            }
        } catch (Exception ex) {
            String message = decodeString(16, 1, '\0').intern() + ex.getMessage();
            StringDiagnostics.reportError(decodeString(6, 17, '\0').intern(), message);
        }
        return this.client;
    }

    /**
     * Builds length chars from encodedChars starting at offset. Each char is XORed with its index
     * times cipherKey and with key, then narrowed back to char.
     */
    private static String decodeString(int length, int offset, char key) {
        char[] out = new char[length];
        int i2 = 0;
        int b = lastValueD + 81;
        lastIndexB = b % 128;
        int parity = b % 2;
        while (i2 < length) {
            int b2 = lastIndexB + 27;
            lastValueD = b2 % 128;
            int parity2 = b2 % 2;
            out[i2] = (char) (encodedChars[offset + i2] ^ i2 * cipherKey ^ key);
            i2++;
        }
        String result = new String(out);
        int b3 = lastIndexB + 81;
        lastValueD = b3 % 128;
        int parity3 = b3 % 2;
        return result;
    }
}
