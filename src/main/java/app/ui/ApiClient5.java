/*
 * Builds a Retrofit implementation of ApiService on top of an OkHttpClient supplied by the caller,
 * and exposes it in the public api field. The constructor sets up a Gson that writes null fields
 * and leaves HTML characters unescaped. It reads the base URL from the shared AppConfig singleton,
 * creating that singleton on first use, and appends a suffix returned by the private s helper. The
 * helper builds strings from byte, int or char arrays through decodeTable and keyOffset, and the
 * two static flags decide which array it reads.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.brarador.flowerlib.data.api.ApiService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class ApiClient5 {

    public final ApiService api;

    public ApiClient5(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, s(127, null, null, new byte[]{}).intern());
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.serializeNulls();
        jsonBuilder.disableHtmlEscaping();
        Gson gson = jsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // AppConfig is created here if needed, so the base URL can be read even when nothing else
        // has set it up yet. The null check that follows covers a getInstance that still returns
        // null.
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig config = AppConfig.getInstance();
        if (config == null) {
            Intrinsics.throwNpe();
        }
        Object tmpService = retrofitBuilder
                .baseUrl(Intrinsics.stringPlus(config.query, s(127, null, null, new byte[]{}).intern()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(tmpService, s(127, null, null, new byte[]{}).intern());
        api = (ApiService) tmpService;
    }

    /**
     * keyOffset is subtracted from every table lookup in s. clientReady selects the byte-array
     * branch, and when it is off, useDirectKeys chooses between the char branch and the int
     * branch.
     */
    private static int keyOffset = 61;
    private static boolean clientReady = true;
    private static boolean useDirectKeys = true;
    private static char[] decodeTable = {};

    // Decodes an obfuscated literal by looking up each source value (read back to front) in the table.
    private static String s(int shift, char[] chars, int[] ints, byte[] bytes) {
        char[] table = decodeTable;
        int offset = keyOffset;
        // With clientReady set, only the bytes argument is read, which is why every call here
        // passes null for chars and ints. The table index is the source value plus shift, so byte
        // 3 with shift 127 reads table[130].
        if (clientReady) {
            int length = bytes.length;
            char[] buffer = new char[length];
            for (int i = 0; i < length; i++) {
                buffer[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
            }
            return new String(buffer);
        }
        if (!useDirectKeys) {
            int length = ints.length;
            char[] buffer = new char[length];
            for (int i = 0; i < length; i++) {
                buffer[i] = (char) (table[ints[length - 1 - i] - shift] - offset);
            }
            return new String(buffer);
        }
        int length = chars.length;
        char[] fallback = new char[length];
        for (int i = 0; i < length; i++) {
            fallback[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
        }
        return new String(fallback);
    }
}
