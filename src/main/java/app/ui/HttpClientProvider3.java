/*
 * Builds one OkHttpClient on first use and caches it. The client pins three certificate hashes for
 * the configured host, accepts only that exact host name, retries on connection failure and uses a
 * disk cache of 2 MiB. A derived client then adds BasicAuthInterceptor6 with the configured
 * credentials, and the same timeout in seconds for connect, read and write. decodeString decrypts
 * the cache directory name with BlockCipher.
 */
package app.ui;

import com.fenvatia.config.SEGDefaultConfig;
import com.fenvatia.config.VNPRequestConfig;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class HttpClientProvider3 {

    /**
     * Stays null until a build succeeds; getClient returns it as it is.
     */
    private OkHttpClient client;
    private static int[] keyTable = {};
    private static int decodeState = 1;
    private static int decodeIndex = 0;

    /**
     * Each pair of ints is split into four 16-bit chars, high half before low half. BlockCipher
     * decrypts the four chars in place, and they are written at twice the pair offset. The joined
     * output is then cut to dataLength chars.
     */
    private static String decodeString(int[] data, int dataLength) {
        int idx = decodeIndex + 115;
        decodeState = idx % 128;
        char[] decoded;
        char[] buffer;
        int offset;
        if (idx % 2 != 0) {
            decoded = new char[data.length << 1];
            buffer = new char[4];
            offset = 0;
        } else {
            decoded = new char[data.length - 1];
            buffer = new char[2];
            offset = 1;
        }
        // Works on a copy, so any change made to the key during decryption stays local to this
        // call and does not alter keyTable.
        int[] key = keyTable.clone();
        while (true) {
            if (offset >= data.length) {
                String result = new String(decoded, 0, dataLength);
                int nextIdx = decodeIndex + 125;
                decodeState = nextIdx % 128;
                if (nextIdx % 2 == 0) {
                    // always throws ArithmeticException
                    int never = 63 / 0;
                }
                return result;
            }
            int i = offset;
            // For example, 0x00410042 gives 0x0041 in this slot and 0x0042 in the next.
            buffer[0] = (char) (data[i] >> 16);
            buffer[1] = (char) data[i];
            i++;
            buffer[2] = (char) (data[i] >> 16);
            buffer[3] = (char) data[i];
            BlockCipher.processBlock(buffer, key, false);
            i = offset << 1;
            decoded[i] = buffer[0];
            decoded[i + 1] = buffer[1];
            decoded[i + 2] = buffer[2];
            decoded[i + 3] = buffer[3];
            offset += 2;
        }
    }

    public final OkHttpClient getClient() {
        int idx = decodeIndex + 109;
        decodeState = idx % 128;
        try {
            if (idx % 2 == 0) {
                // dereferencing null throws, so the client is not built on this path
                ((HttpClientProvider3) null).hashCode();
            }
            // Checking for null means the client is built once and later calls reuse it.
            if (client == null) {

                // the pinner is applied to the client below
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add(VNPRequestConfig.getHostName(), VNPRequestConfig.getPinning1())
                        .add(VNPRequestConfig.getHostName(), VNPRequestConfig.getPinning2())
                        .add(VNPRequestConfig.getHostName(), VNPRequestConfig.getPinning3())
                        .build();


                OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
                // String.equals is case-sensitive and exact, so subdomains and names that differ
                // only in case are rejected.
                builder1.hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return hostname.equals(VNPRequestConfig.getHostName());
                    }
                });
                builder1.certificatePinner(certificatePinner);
                builder1.retryOnConnectionFailure(true);
                // The cache holds up to 2 * 1024 * 1024 = 2,097,152 bytes.
                builder1.cache(new Cache(new File(decodeString(new int[]{}, 1).intern()),  2 * 1024 * 1024));

                OkHttpClient client1 = builder1.build();
                // newBuilder derives a client from the pinned base, adds the auth interceptor and
                // sets all three timeouts in seconds.
                this.client = client1
                        .newBuilder()
                        .addInterceptor(new BasicAuthInterceptor6(VNPRequestConfig.getUserName(), VNPRequestConfig.getPassword())).connectTimeout(VNPRequestConfig.getTimeOut(), TimeUnit.SECONDS)
                        .readTimeout(VNPRequestConfig.getTimeOut(), TimeUnit.SECONDS)
                        .writeTimeout(VNPRequestConfig.getTimeOut(), TimeUnit.SECONDS)
                        .build();
            }
        } catch (Exception e) {
            SEGDefaultConfig.getConfig().getTAG();
            decodeString(new int[]{}, 18).intern();
        }
        // If building threw, client keeps its earlier value, which can be null.
        OkHttpClient okHttpClient = client;
        idx = decodeState + 121;
        decodeIndex = idx % 128;
        if (idx % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return okHttpClient;
    }


}
