/*
 * Builds the Retrofit Service for the app's network calls on an OkHttp client with a custom
 * hostname check, two interceptors, long timeouts and certificate pinning. The constructor adds
 * three pins. Each pairs a host from StringDecryptor.getKey() with a value read from the
 * SessionState JSON under a key produced by decodeString, after passing it through ensurePrefix.
 * decodeString rebuilds strings from the static tables and fields. It, ensurePrefix and the
 * constructor all rewrite the shared counters stateIndex and stateSeed, so which branch those
 * methods take depends on the order of earlier calls.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.brarador.ekyc.data.Service;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class ApiClient4 {
    private static int charBias = -1838675648;
    private static byte[] byteTable = null;
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    private static short[] shortTable = {};
    private static int indexBase = 542864101;
    private static int indexOffset = 3660;
    public final Service service;

    public ApiClient4() {
        // The hostname check and PinnedCacheInterceptor are set here, and BasicAuthInterceptor4 is
        // added later on the same builder, so it runs after PinnedCacheInterceptor; reads and
        // writes may take 300 s, connecting 60 s.
        OkHttpClient.Builder baseClientBuilder = new OkHttpClient.Builder()
                .hostnameVerifier(CertHostnameVerifier.INSTANCE)
                .addInterceptor(new PinnedCacheInterceptor())
                .readTimeout(300L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS);

        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();

        String urlHost = StringDecryptor.getKey();
        SessionState.Marker2 markerHost = SessionState.placeholder;
        // SessionState is created on first use so its JSON can be read; if getInstance still
        // returns null, the check after it throws through Intrinsics.throwNpe.
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        SessionState session = SessionState.getInstance();
        if (session == null) {
            stateIndex = (stateSeed + 63) % 128;
            Intrinsics.throwNpe();
        }

        // Reads the first pin from the session JSON, and ensurePrefix makes sure the decoded
        // prefix leads it before CertificatePinner.Builder.add receives it.
        String hostUrl = ensurePrefix(AppUtils2.optJsonString(session.getJson(), decodeString(-542864101, 1838675760, (short) 0, -3661, (byte) -68).intern()));
        CertificatePinner.Builder pinnerBuilder1 = pinnerBuilder.add(urlHost, hostUrl);

        String baseHost = StringDecryptor.getKey();
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
            stateIndex = (stateSeed + 49) % 128;
        }
        SessionState sessionForBase = SessionState.getInstance();
        if ((sessionForBase == null ? 1 : 0) != 0) {
            Intrinsics.throwNpe();
        }
        // Same steps for the second pin; only the decodeString arguments differ, so a different
        // JSON key is read.
        String basePrefix = ensurePrefix(AppUtils2.optJsonString(sessionForBase.getJson(), decodeString(-542864093, 1838675760, (short) 0, -3661, (byte) -70).intern()));
        CertificatePinner.Builder pinnerBuilder2 = pinnerBuilder1.add(baseHost, basePrefix);

        String kycHost = StringDecryptor.getKey();
        SessionState.Marker2 markerSession = SessionState.placeholder;
        if (SessionState.getInstance() == null) {
            SessionState.setInstance(new SessionState());
        }
        SessionState sessionForKyc = SessionState.getInstance();
        if (sessionForKyc == null) {
            stateSeed = (stateIndex + 29) % 128;
            Intrinsics.throwNpe();
        }
        // Third pin, same pattern; all three hosts come from StringDecryptor.getKey(), so the
        // entries can attach several pins to one host.
        String kycPrefix = ensurePrefix(AppUtils2.optJsonString(sessionForKyc.getJson(), decodeString(-542864085, 1838675760, (short) 0, -3661, (byte) 54).intern()));
        CertificatePinner.Builder pinnerBuilder3 = pinnerBuilder2.add(kycHost, kycPrefix);

        CertificatePinner pinner = pinnerBuilder3.build();

        OkHttpClient client = baseClientBuilder
                .certificatePinner(pinner)
                .addInterceptor(BasicAuthInterceptor4.INSTANCE)
                .build();

        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.serializeNulls();
        jsonBuilder.disableHtmlEscaping();
        Gson gson = jsonBuilder.create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Gson writes nulls and leaves HTML characters unescaped; the base URL comes from
        // StringDecryptor.buildLabel(), and Retrofit's baseUrl throws IllegalArgumentException if
        // it is not a valid URL.
        Object service = retrofitBuilder
                .baseUrl(StringDecryptor.buildLabel())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(Service.class);

        // Rejects a null proxy, with a decoded message, before the cast and assignment.
        Intrinsics.checkNotNullExpressionValue(service, decodeString(-542864077, 1838675730, (short) 0, -3661, (byte) 68).intern());
        this.service = (Service) service;
    }

    // Prepends the pin prefix when the value does not already start with it
    private static String ensurePrefix(String value) {
        boolean hasPrefix;

        // Adds 109 to stateIndex and stores the sum mod 128 in stateSeed; the sum's parity picks
        // which decodeString call builds the prefix to test, e.g. stateIndex 0 gives 109, odd, so
        // the first branch runs and stateSeed becomes 109.
        int counter = stateIndex + 109;
        stateSeed = counter % 128;
        if (counter % 2 != 0) {
            String prefix = decodeString(-542864027, 1838675763, (short) 0, -3661, (byte) 15).intern();
            hasPrefix = StringUtils.startsWith(value, prefix);
        } else {
            String prefix = decodeString(-542864027, 1838675763, (short) 1, 8592, (byte) 41).intern();
            hasPrefix = StringUtils.startsWith(value, prefix);
        }
        // When the prefix is absent it is prepended, always decoded with the first branch's
        // arguments, so "abc" becomes that prefix followed by "abc".
        if (!hasPrefix) {
            String rebuilt = decodeString(-542864027, 1838675763, (short) 0, -3661, (byte) 15).intern();
            value = rebuilt + value;
            stateIndex = (stateSeed + 33) % 128;
        }
        return value;
    }

    /**
     * Rebuilds a string one char at a time: the first char is startChar plus charBias, and each
     * later char comes from the previous char and a table entry, with position walking through
     * byteTable or, when that is null, shortTable.
     */
    private static String decodeString(int base, int startChar, short keyBase, int offset, byte xorMask) {
        StringBuilder sb = new StringBuilder();

        // Every call here passes offset -3661 or 8592; with indexOffset 3660, -3661 gives -1,
        // which selects the length stored in the table.
        int length = offset + indexOffset;
        boolean lengthFromTable;
        if (length == -1) {
            stateSeed = (stateIndex + 45) % 128;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }
        // A length of -1 means the real length is read from the table
        if (lengthFromTable) {
            byte[] table = byteTable;
            if (table != null) {
                length = table[base + indexBase] + indexOffset;
                length = (byte) length;
            } else {
                short[] shorts = shortTable;
                length = shorts[base + indexBase] + indexOffset;
                length = (short) length;
            }
        }

        // A length of zero or below yields the empty string.
        if (length > 0) {
            int current = length;
            int gap = base + current - 2;
            int stateBase = indexBase;
            int position = gap + stateBase + (lengthFromTable ? 1 : 0);

            // The char cast keeps only the low 16 bits of the sum.
            char currentChar = (char) (startChar + charBias);
            sb.append(currentChar);

            for (int step = 1; step < length; step++) {
                byte[] table = byteTable;
                if (table != null) {
                    // The parity of stateSeed plus 23 picks the step: odd multiplies the char by
                    // the shifted entry ORed with xorMask and moves position forward 47, even adds
                    // the entry plus keyBase XOR xorMask and moves back one; stateIndex takes the
                    // sum mod 128.
                    int counter = stateSeed + 23;
                    stateIndex = counter % 128;
                    if (counter % 2 != 0) {
                        byte value = table[position];
                        position += 47;
                        currentChar = (char) (currentChar * ((byte) (value >>> keyBase) | xorMask));
                    } else {
                        byte value = table[position--];
                        currentChar = (char) (currentChar + ((byte) (value + keyBase) ^ xorMask));
                    }
                } else {
                    // On the shortTable path every step adds the entry plus keyBase XOR xorMask
                    // and moves position back one.
                    short value = shortTable[position--];
                    currentChar = (char) (currentChar + ((short) (value + keyBase) ^ xorMask));
                }
                sb.append(currentChar);
            }
        }

        return sb.toString();
    }
}
