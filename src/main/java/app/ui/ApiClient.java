/*
 * Builds one OkHttp client per instance and uses it to post gzipped JSON and return the gunzipped
 * reply as text. The constructor sets up the connection pool, logging interceptor, hostname
 * verifier and timeouts. In a TEST build it then installs an SSL context backed by
 * TrustAllManager; otherwise it adds a certificate pinner and a second interceptor. postPayload
 * puts 32 characters cut from two random UUIDs in front of the JSON, compresses the result, posts
 * it and decompresses the answer. Each failure type is logged and reported as an analytics event,
 * then mapped to null or a decoded string. Most methods also advance the shared unsynchronized
 * statics cycleCounter and cycleState.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ApiClient {
    /**
     * Subtracted from every table character that decodeText looks up.
     */
    private static int decodeOffset = 15;
    /**
     * While true, decodeText takes its byte-array branch before testing forwardMode.
     */
    private static boolean reverseMode = true;
    // Rolling counters; their parity selects branches in this class
    static int cycleCounter = 1;
    static int cycleState;
    /**
     * Character table that decodeText indexes to produce each output character.
     */
    private static char[] lookupTable = {};
    private static boolean forwardMode = true;
    /**
     * Key handed to StringDecoder7 and also multiplied into the per-character mask in
     * decodeString.
     */
    private static long cipherKey = -775706531087416066L;

    /**
     * Built once in the constructor; postPayload derives per-call clients from it with newBuilder,
     * and those share its connection pool and interceptors.
     */
    private final OkHttpClient client;

    /**
     * Content type of every request body, parsed once from a decoded string.
     */
    private MediaType mediaType;


    /**
     * SessionManager.currentActivity must be set before construction, because its cache directory
     * is read here.
     */
    public ApiClient() {
        SafeHostnameVerifier hostnameVerifier = SafeHostnameVerifier.INSTANCE;

        final int cacheSize = 10 * 1024 * 1024; // 10 MB
        Cache httpCache = new Cache(SessionManager.currentActivity.getCacheDir(), cacheSize);
        // Keeps at most 5 idle connections and evicts each one after 60 seconds idle.
        ConnectionPool connectionPool = new ConnectionPool(5, 60, TimeUnit.SECONDS);

        // Pins for the active endpoint (applied outside TEST builds)
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(EndpointConfig.activeEndpoint(), decodeText(127, null, null, new byte[]{}).intern())
                .add(EndpointConfig.activeEndpoint(), decodeText(127, null, null, new byte[]{}).intern())
                .add(EndpointConfig.activeEndpoint(), decodeString(new char[]{}, 0).intern())
                .add(EndpointConfig.activeEndpoint(), decodeText(127, null, null, new byte[]{}).intern())
                .add(EndpointConfig.activeEndpoint(), decodeString(new char[]{}, 0).intern())
                .add(EndpointConfig.activeEndpoint(), decodeString(new char[]{}, 0).intern())
                .build();

        // cache(null) turns off response caching. The settings are a 60-second connect timeout,
        // 120 seconds each for write, read and the whole call, and retries after connection
        // failures.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectionPool(connectionPool)
                .cache(null)
                .addInterceptor(new NetworkLoggingInterceptor())
                .hostnameVerifier(hostnameVerifier)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .callTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        // The build type is read only once, so changing EndpointConfig.buildType later does not
        // affect a client that already exists.
        if (EndpointConfig.buildType == BuildType.TEST) {
            // TEST: platform default verification, without pinning
            TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllManager()};

            try {
                // If getInstance or init throws, the catch swallows it and the builder keeps
                // OkHttp's default socket factory.
                SSLContext sslContext = SSLContext.getInstance(decodeText(127, null, null, new byte[]{}).intern());
                sslContext.init(null, trustAllCerts, new SecureRandom());
                okHttpBuilder.sslSocketFactory(sslContext.getSocketFactory());
                // Example: with cycleState 0, next is 15, so cycleCounter becomes 15.
                int next = cycleState + 15;
                cycleCounter = next % 128;
            } catch (Exception e) {
                // ignore
            }
        } else {
            // PRODUCTION: enforce pinning
            okHttpBuilder.certificatePinner(certificatePinner);
            // Application interceptors run in the order they are added, so this one runs after
            // NetworkLoggingInterceptor.
            okHttpBuilder.addInterceptor(new CertificatePinner2());
            // Example: with cycleCounter 1, next is 46, so cycleState becomes 46.
            int next = cycleCounter + 45;
            cycleState = next % 128;
        }

        this.client = okHttpBuilder.build();
        this.mediaType = MediaType.parse(
                decodeString(new char[]{}, 0).intern());
    }

    /**
     * Compares host exactly and case-sensitively with the active endpoint. A null host throws
     * NullPointerException. The second assignment to cycleState replaces the first.
     */
    static boolean isActiveEndpoint(String host) {
        int next = cycleCounter + 71;
        cycleState = next % 128;
        boolean matches = host.equals(EndpointConfig.activeEndpoint());
        int after = cycleCounter + 115;
        cycleState = after % 128;
        if (after % 2 != 0) {
            ((ApiClient) null).baseHashCode();
        }
        return matches;
    }

    /**
     * Blocks the calling thread until the reply arrives or a timeout fires. It returns the reply
     * text, or null or a decoded string depending on which failure is caught.
     */
    public final String postPayload(int code, String json) {
        String result;
        try {
            // The two UUIDs give 72 characters. The decoded pattern removes some of them, and the
            // first 32 that remain go in front of json. If fewer than 32 remain, substring throws
            // and the last catch returns null. getBytes uses the platform default charset.
            RequestBody body = RequestBody.create(
                    mediaType, compress(((UUID.randomUUID().toString() + UUID.randomUUID().toString()).replaceAll(decodeString(new char[]{'\u5849', '\u5812', '\u5133', '\u4756', '\u5436', '\u4bed', '\u4d12', '\u535f', '\ud593', '\u4ef6', '\udaa8'}, 0).intern(), "").substring(0, 32) + json).getBytes())
            );

            // The URL is activeKey, then a decoded path, then the message for code. A malformed
            // URL makes url() throw IllegalArgumentException, which the last catch handles.
            Request request = new Request.Builder()
                    .addHeader(decodeText(127, null, null, new byte[]{}).intern(), decodeString(new char[]{}, 0).intern())
                    .url(EndpointConfig.activeKey() + decodeString(new char[]{}, 0).intern() + MessageResolver.lookupMessage(code))
                    .post(body)
                    .build();

            // The OTP screen waits without read/write timeouts
            boolean longRunning = SessionManager.currentActivity instanceof OtpConfirmActivity;
            // In OkHttp a timeout of 0 means none. Both derived clients keep the base client's
            // 120-second call timeout, which still bounds the whole call.
            OkHttpClient requestClient = longRunning
                    ? client.newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(0, TimeUnit.SECONDS)
                    .readTimeout(0, TimeUnit.SECONDS)
                    .build()
                    : client.newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build();
            if (!longRunning) {
                int next = cycleCounter + 45;
                cycleState = next % 128;
            }

            // The status code is not checked, so an error response's body is decompressed the same
            // way as a success.
            Response response = requestClient.newCall(request).execute();
            result = decompress(response.body().bytes());
        } catch (ApiException h) {
            decodeText(127, null, null, new byte[]{}).intern();
            AppUtils.getInstance();
            AppUtils.logException(h);

            ParamBuilder p = ParamBuilder.reset();
            String ev = decodeText(127, null, null, new byte[]{}).intern();
            try {
                // Analytics failures are swallowed so that they can never replace the method's
                // return value.
                FirebaseAnalytics la = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                la.logEvent(ev, p.bundle);
            } catch (Exception e) {
            }

            return null;
        } catch (SocketTimeoutException e) {
            decodeText(127, null, null, new byte[]{}).intern();
            DebugLog.warning();
            decodeString(new char[]{}, 0).intern();
            DebugLog.info();

            ParamBuilder p = ParamBuilder.reset();
            String ev = decodeText(127, null, null, new byte[]{}).intern();
            try {
                FirebaseAnalytics la = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                la.logEvent(ev, p.bundle);
            } catch (Exception ee) {
            }

            return decodeString(new char[]{}, 0).intern();
        } catch (SSLHandshakeException e) {
            decodeText(127, null, null, new byte[]{}).intern();
            DebugLog.warning();

            AppUtils.getInstance();
            AppUtils.logException(e);

            decodeText(127, null, null, new byte[]{}).intern();
            DebugLog.info();

            ParamBuilder p = ParamBuilder.reset();
            String ev = decodeString(new char[]{}, 0).intern();
            try {
                FirebaseAnalytics la = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                la.logEvent(ev, p.bundle);
            } catch (Exception ee) {
            }

            return null;
        } catch (SSLPeerUnverifiedException e) {
            decodeText(127, null, null, new byte[]{}).intern();
            DebugLog.warning();

            decodeText(127, null, null, new byte[]{}).intern();
            DebugLog.info();

            ParamBuilder p = ParamBuilder.reset();
            String ev = decodeString(new char[]{}, 0).intern();
            try {
                FirebaseAnalytics la = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                la.logEvent(ev, p.bundle);
            } catch (Exception ee) {
            }

            return decodeText(127, null, null, new byte[]{}).intern();
        }
        catch (Exception e) {
            decodeString(new char[]{}, 0).intern();
            DebugLog.error();
            decodeText(127, null, null, new byte[]{}).intern();
            DebugLog.info();

            ParamBuilder p = ParamBuilder.reset();
            String ev =  decodeText(127, null, null, new byte[]{}).intern();
            try {
                FirebaseAnalytics la = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                la.logEvent(ev, p.bundle);
            } catch (Exception ee) {
            }

            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));

            AppUtils.getInstance();
            AppUtils.logMessage(sw.toString());
            return null;
        }

        int next = cycleCounter + 113;
        cycleState = next % 128;
        if (next % 2 != 0) {
            int fault = 90 / 0;
        }
        return result;
    }

    /**
     * Reads the gunzipped bytes line by line in the platform charset and joins the lines without
     * their breaks, so "a\nb" comes back as "ab". If the bytes are not valid gzip, the raw bytes
     * are returned as text instead.
     */
    private static String decompress(byte[] compressed) {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(compressed);
            GZIPInputStream gis = new GZIPInputStream(bis);
            BufferedReader br = new BufferedReader(new InputStreamReader(gis));

            StringBuilder result = new StringBuilder();
            int next = cycleCounter + 91;
            cycleState = next % 128;
            String line;
            while ((line = br.readLine()) != null) {
                int step = cycleState + 73;
                cycleCounter = step % 128;
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {

            return new String(compressed);
        }
    }

    /**
     * Gzips the whole array in memory and returns null on any failure.
     */
    private static byte[] compress(byte[] data) {
        byte[] compressed;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(data);
            // Closing the gzip stream writes the gzip trailer, so it must come before toByteArray
            // or the output would be incomplete.
            gzip.close();
            compressed = bos.toByteArray();
            bos.close();
        } catch (Exception e) {
            decodeString(new char[]{}, 0).intern();
            DebugLog.error();

            return null;
        }

        int next = cycleCounter + 39;
        cycleState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return compressed;
    }


    /**
     * Each output character is a table entry minus decodeOffset, taken from the input's last
     * element first, so the output comes out reversed.
     */
    private static String decodeText(int offset, char[] chars, int[] codes, byte[] bytes) {
        char[] table = lookupTable;
        int shift = decodeOffset;
        int index = 0;
        if (reverseMode) {
            int length = bytes.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                // A signed byte b reads table[b + offset]; with offset 127, b = 3 reads index 130.
                out[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            String result = new String(out);
            int next = cycleState + 63;
            cycleCounter = next % 128;
            return result;
        }
        if (forwardMode) {
            int length = chars.length;
            char[] out = new char[length];
            while (index < length) {
                int next = cycleState + 5;
                cycleCounter = next % 128;
                if (next % 2 == 0) {
                    out[index] = (char) (table[chars[length >>> 1 << index] / offset] * shift);
                    index += 105;
                } else {
                    out[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                    index++;
                }
                int step = cycleCounter + 3;
                cycleState = step % 128;
            }
            return new String(out);
        }
        // Does the same reversed mapping over int codes, but reads table[code - offset].
        int length = codes.length;
        char[] out = new char[length];
        for (int position = 0; position < length; position++) {
            int next = cycleCounter + 57;
            cycleState = next % 128;
            out[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
        }
        return new String(out);
    }

    private static String decodeString(char[] text, int shift) {
        int next = cycleState + 47;
        cycleCounter = next % 128;

        // decrypt using StringDecoder7
        char[] decrypted = StringDecoder7.decode(cipherKey, text, shift);

        // the first four chars key the rest and are then dropped
        for (int index = 4; index < decrypted.length; index++) {
            // Each character from index 4 on is XORed with decrypted[index % 4] and with the low
            // 16 bits of (index - 4) * cipherKey. Example: index 6 uses decrypted[2] and 2 *
            // cipherKey.
            decrypted[index] = (char) (decrypted[index] ^ decrypted[index % 4] ^ (index - 4) * cipherKey);
        }

        // If the decrypted array is shorter than four characters, this constructor throws.
        String result = new String(decrypted, 4, decrypted.length - 4);

        int after = cycleCounter + 35;
        cycleState = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
