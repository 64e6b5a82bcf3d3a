/*
 * Builds an OkHttp client for the app. It takes the Context from ActivityHolder2, places an HTTP
 * cache in its cache directory, and reads connection settings from the AppSettings3 singleton,
 * creating that singleton when absent. The summary setting names the host, while tag, path and
 * source are joined, passed to SessionGuard.Guard.prepare and registered as certificate pins. The
 * returned client adds an encrypting interceptor and a basic-auth interceptor built from the extra
 * and owner settings, with 90-second connect and read timeouts; PinnedHostnameVerifier ties TLS
 * checks to one fixed host.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientFactory {

    public static final HttpClientFactory INSTANCE;
    private static int stepIndex;
    private static int tempIndex;
    private static long mask;
    private static long xorKey;

    static {
        stepIndex = 1;
        initKeys();
        HttpClientFactory instance = new HttpClientFactory();
        INSTANCE = instance;
        stepIndex = ((tempIndex + 83) % 128);
    }

    private HttpClientFactory() {
    }

    public static OkHttpClient buildClient() {
        // getActivity throws when no Activity has been stored, so ActivityHolder2.setActivity must
        // run before the first buildClient call.
        Context context = ActivityHolder2.getActivity();
        Intrinsics.checkNotNull(context, decodeMask(new char[] {  }, 58211).intern());
        File cacheDir = context.getCacheDir();
        // A maximum size of Long.MAX_VALUE leaves the cache without a practical size limit.
        Cache cache = new Cache(cacheDir, Long.MAX_VALUE);

        // Every settings read repeats this create-if-missing step, so the first call may install a
        // fresh AppSettings3 whose fields then go through the null checks below.
        if (AppSettings3.getInstance() == null)
        {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 settings = AppSettings3.getInstance();
        if (settings == null)
        {
            Intrinsics.throwNpe();
        }
        String summary = settings.summary;
        // A null summary ends the build with a NullPointerException from throwNpe before any
        // client exists.
        if (summary == null)
        {
            tempIndex = ((stepIndex + 19) % 128);
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNull(summary, decodeMask(new char[] {  }, 6947).intern());
        // The verifier compares connections against this host string; see
        // PinnedHostnameVerifier.verify.
        HostnameVerifier verifier = new PinnedHostnameVerifier(summary);

        if (AppSettings3.getInstance() == null)
        {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 hostSettings = AppSettings3.getInstance();
        if (hostSettings == null)
        {
            Intrinsics.throwNpe();
        }
        // The same summary value is read again as the host pattern for the certificate pins.
        String host = hostSettings.summary;
        if (host == null)
        {
            tempIndex = ((stepIndex + 63) % 128);
            if (((stepIndex + 63) % 2) != 0)
            {
                Intrinsics.throwNpe();
                int length = ((Object[]) null).length;
            }
            else
            {
                Intrinsics.throwNpe();
            }
        }

        if (AppSettings3.getInstance() == null)
        {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 tagSettings = AppSettings3.getInstance();
        if (tagSettings == null)
        {
            Intrinsics.throwNpe();
        }
        // tag, path and source become the three pins; each must be non-null or throwNpe aborts the
        // build.
        String tag = tagSettings.tag;
        if (tag == null)
        {
            tempIndex = ((stepIndex + 75) % 128);
            if (((stepIndex + 75) % 2) != 0)
            {
                Intrinsics.throwNpe();
                int trap = 54 / 0;
            }
            else
            {
                Intrinsics.throwNpe();
            }
        }

        if (AppSettings3.getInstance() == null)
        {
            AppSettings3.setInstance(new AppSettings3());
            tempIndex = ((stepIndex + 77) % 128);
        }
        AppSettings3 pathSettings = AppSettings3.getInstance();
        if (pathSettings == null)
        {
            stepIndex = ((tempIndex + 53) % 128);
            if (((tempIndex + 53) % 2) == 0)
            {
                Intrinsics.throwNpe();
                int length = ((Object[]) null).length;
            }
            else
            {
                Intrinsics.throwNpe();
            }
        }
        String path = pathSettings.path;
        if (path == null)
        {
            Intrinsics.throwNpe();
        }

        if (AppSettings3.getInstance() == null)
        {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 sourceSettings = AppSettings3.getInstance();
        if (sourceSettings == null)
        {
            tempIndex = ((stepIndex + 73) % 128);
            if (((stepIndex + 73) % 2 != 0 ? 34 : 50) != 34)
            {
                Intrinsics.throwNpe();
            }
            else
            {
                Intrinsics.throwNpe();
                int trap = 57 / 0;
            }
        }
        String source = sourceSettings.source;
        if ((source == null ? 65 : 99) != 99)
        {
            tempIndex = ((stepIndex + 103) % 128);
            Intrinsics.throwNpe();
        }

        Intrinsics.checkNotNull(host, decodeMask(new char[] {  }, 6947).intern());
        Intrinsics.checkNotNull(tag, decodeMask(new char[] {  }, 50207).intern());
        Intrinsics.checkNotNull(path, decodeMask(new char[] {  }, 28097).intern());
        Intrinsics.checkNotNull(source, decodeUrl(new char[] {  }, 0).intern());
        // The three values are joined with one decoded separator between each pair, as tag,
        // separator, path, separator, source, and the result goes to SessionGuard.Guard.prepare
        // under a decoded name.
        StringBuilder builder = new StringBuilder().append(tag).append(decodeMask(new char[] {  }, 16249).intern()).append(path)
                .append(decodeMask(new char[] {  }, 16249).intern()).append(source);
        SessionGuard.Guard.prepare(decodeMask(new char[] {  }, 24223).intern(), builder.toString());
        // OkHttp's CertificatePinner.Builder.add rejects a pin without a sha256/ or sha1/ prefix
        // with an IllegalArgumentException, so tag, path and source must have that form or
        // buildClient throws here.
        CertificatePinner pinner = new CertificatePinner.Builder().add(host, String.valueOf(tag)).add(host, String.valueOf(path))
                .add(host, String.valueOf(source)).build();
        Intrinsics.checkNotNullExpressionValue(pinner, decodeUrl(new char[] {  }, 0).intern());
        Intrinsics.checkNotNull(cache, decodeUrl(new char[] {  }, 0).intern());
        Intrinsics.checkNotNull(verifier, decodeMask(new char[] {  }, 34127).intern());
        Intrinsics.checkNotNull(pinner, decodeMask(new char[] {  }, 41843).intern());
        // A base client holding only the cache is built first; newBuilder copies its configuration
        // so the timeouts and interceptors are layered on top.
        OkHttpClient client = new OkHttpClient.Builder().cache(cache).build();
        Intrinsics.checkNotNullExpressionValue(client, decodeUrl(new char[] {  }, 0).intern());
        Intrinsics.checkNotNull(client, decodeUrl(new char[] {  }, 0).intern());
        OkHttpClient.Builder clientBuilder = client.newBuilder().connectTimeout(90L, TimeUnit.SECONDS)
                .addInterceptor((Interceptor) new EncryptingInterceptor());

        if (AppSettings3.getInstance() == null)
        {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 extraSettings = AppSettings3.getInstance();
        if (extraSettings == null)
        {
            Intrinsics.throwNpe();
        }
        // extra and owner are passed on without null checks, so null values reach
        // BasicAuthInterceptor3 unchanged.
        String extra = extraSettings.extra;

        if (AppSettings3.getInstance() == null)
        {
            AppSettings3.setInstance(new AppSettings3());
        }
        AppSettings3 ownerSettings = AppSettings3.getInstance();
        if (ownerSettings == null)
        {
            Intrinsics.throwNpe();
        }
        String owner = ownerSettings.owner;

        OkHttpClient result = clientBuilder.addInterceptor((Interceptor) new BasicAuthInterceptor3(extra, owner))
                .readTimeout(90L, TimeUnit.SECONDS).build();
        Intrinsics.checkNotNullExpressionValue(result, decodeMask(new char[] {  }, 50789).intern());
        return result;
    }

    // Decodes an encoded string constant with the mask.
    private static String decodeMask(char[] source, int key) {
        stepIndex = ((tempIndex + 57) % 128);
        char[] result = new char[source.length];
        tempIndex = ((stepIndex + 37) % 128);
        int i = 0;
        while ((i < source.length ? 0 : 1) != 1)
        {
            stepIndex = ((tempIndex + 21) % 128);
            // Each char is xored with i*key and the mask, keeping the low 16 bits; with key 16249
            // at i=3 the position term is 48747.
            long value = source[i] ^ (i * key);
            result[i] = ((char) (value ^ mask));
            i += 1;
        }
        String str = new String(result);
        return str;
    }

    // Decodes an encoded string constant; the first four chars are key material and are dropped.
    private static String decodeUrl(char[] source, int key) {
        stepIndex = ((tempIndex + 21) % 128);
        // XorDecoder.decode produces the working buffer; the loop below then rewrites positions
        // from 4 onward using the first four positions.
        char[] result = XorDecoder.decode(xorKey, source, key);
        tempIndex = ((stepIndex + 87) % 128);
        int i = 4;
        while (i < result.length)
        {
            // Position i mixes in result[i % 4] and (i - 4) * xorKey; at i=6 that is result[2] and
            // 2 * xorKey, and at i=4 the key term is zero.
            result[i] = ((char) (result[i] ^ result[(i % 4)] ^ ((i - 4) * xorKey)));
            i += 1;
        }
        // Needs at least four chars in result; a shorter buffer gives a negative count and the
        // String constructor throws StringIndexOutOfBoundsException.
        String str = new String(result, 4, result.length - 4);
        stepIndex = ((tempIndex + 73) % 128);
        if (((tempIndex + 73) % 2) == 0)
        {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    static void initKeys() {
        // Both keys must be set before the first decodeMask or decodeUrl call, which is why the
        // static block runs initKeys first.
        mask = 1562509055183084712L;
        xorKey = 8872323390768150852L;
    }


    public static final class PinnedHostnameVerifier implements HostnameVerifier {
        private static int stepCounter;
        private static int stepBase;
        private static int scrambleKey;
        /**
         * Fixed at construction; verify accepts only connections to exactly this host.
         */
        private String host;

        static {
            stepBase = 1;
            scrambleKey = 133;
        }

        public PinnedHostnameVerifier(String host) {
            Intrinsics.checkNotNull((Object) host, decodeHost(new char[]{}, true, 2, 240, 1).intern());
            this.host = host;
        }

        @Override
        public final boolean verify(String hostname, SSLSession session) {
            stepCounter = (stepBase + 51) % 128;
            Intrinsics.checkNotNull((Object) hostname, decodeHost(new char[0], true, 8, 240, 2).intern());
            Intrinsics.checkNotNull((Object) session, decodeHost(new char[0], false, 7, 243, 3).intern());
            // The platform default verifier checks the session's certificate against the stored
            // host, not against the requested hostname.
            boolean verified = HttpsURLConnection.getDefaultHostnameVerifier().verify(this.host, session);
            if (verified) {
                stepBase = (stepCounter + 105) % 128;
                // Intrinsics.areEqual uses equals, so the requested hostname must match the stored
                // host exactly, including case; a certificate valid for the host is not enough on
                // its own.
                boolean sameHost = Intrinsics.areEqual((Object) this.host, (Object) hostname);
                if (sameHost) {
                    stepCounter = (stepBase + 87) % 128;
                    return true;
                }
            }
            return false;
        }

        // Decodes an encoded string constant, then optionally rotates and reverses it.
        private static String decodeHost(char[] source, boolean reverse, int length, int offset, int rotation) {
            stepCounter = (stepBase + 83) % 128;
            // source must hold at least length chars, since the loop reads source[index] for each
            // output slot.
            char[] result = new char[length];
            int index = 0;
            while ((index < length ? 'D' : 96) != 96) {
                stepCounter = (stepBase + 79) % 128;
                if (((stepBase + 79) % 2 != 0 ? '2' : '_') == '_') {
                    // With offset 240 and scrambleKey 133 each char is shifted up by 107, wrapping
                    // within 16 bits.
                    result[index] = (char) (source[index] + offset);
                    result[index] = (char) (result[index] - scrambleKey);
                    index++;
                } else {
                    result[index] = (char) (offset << source[index]);
                    result[index] = (char) (result[index] / scrambleKey);
                    index += 30;
                }
            }
            if ((rotation > 0 ? 30 : 'I') == 30) {
                stepBase = (stepCounter + 75) % 128;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Rotates left by rotation: with length 8 and rotation 2, ABCDEFGH becomes
                // CDEFGHAB; rotation must not exceed length, or split goes negative and arraycopy
                // throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // Reversal runs after rotation, so ABCDEFGH with rotation 2 and reverse set ends as
            // BAHGFEDC.
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[(length - i) - 1];
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
