/*
 * Builds the OkHttpClient used for API calls and caches responses in the current activity's cache
 * directory. createClient first builds a client that only has the cache. It then derives a builder
 * from that client and adds 90-second connect and read timeouts, an EncryptionInterceptor, and a
 * BasicAuthInterceptor2 that carries the token and user agent from the AppConfig singleton. The
 * private s helper produces the names passed to the Kotlin null checks, and its xorKey is set once
 * by init in the static initialiser, before INSTANCE exists.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ClientFactory {

    public static final ClientFactory INSTANCE;
    private static int xorKey;

    private ClientFactory() {
    }

    // Decodes an obfuscated literal: offsets each char, rotates the buffer and optionally reverses it.
    private static String s(char[] arr, boolean reorder, int size, int seed, int shuffle) {
        char[] buffer = new char[size];
        for (int i = 0; i < size; i++) {
            // Each char is shifted by seed minus xorKey, so with seed 173 and xorKey 63 the net
            // shift is +110.
            buffer[i] = (char) (arr[i] + seed);
            buffer[i] = (char) (buffer[i] - xorKey);
        }
        if (shuffle > 0) {
            char[] tmp = new char[size];
            System.arraycopy(buffer, 0, tmp, 0, size);
            // The rotation moves the first shuffle chars to the end: with size 5 and shuffle 2,
            // ABCDE becomes CDEAB. The optional reversal is applied after the rotation.
            int offset = size - shuffle;
            System.arraycopy(tmp, 0, buffer, offset, shuffle);
            System.arraycopy(tmp, shuffle, buffer, 0, offset);
        }
        if (reorder) {
            char[] reordered = new char[size];
            for (int i = 0; i < size; i++) {
                reordered[i] = buffer[size - i - 1];
            }
            buffer = reordered;
        }
        return new String(buffer);
    }

    public static OkHttpClient createClient() {
        Context ctx = (Context) ActivityHolder.getActivity();
        Intrinsics.checkNotNullParameter(ctx, s(new char[]{}, true, 7, 173, 7).intern());
        File cacheDir = ctx.getCacheDir();
        // Passing Long.MAX_VALUE as the maximum size means the cache is never trimmed by size.
        Cache cache = new Cache(cacheDir, Long.MAX_VALUE);
        Intrinsics.checkNotNullParameter(cache, s(new char[]{}, true, 5, 163, 5).intern());
        // This intermediate client only serves to seed newBuilder, so the final client keeps the
        // same cache configuration.
        OkHttpClient intermediate = new OkHttpClient.Builder().cache(cache).build();
        Intrinsics.checkNotNullExpressionValue(intermediate, s(new char[]{}, true, 50, 297, 47).intern());
        Intrinsics.checkNotNullParameter(intermediate, s(new char[]{}, true, 6, 169, 3).intern());

        OkHttpClient.Builder builder = intermediate.newBuilder()
                .connectTimeout(90L, TimeUnit.SECONDS)
                .addInterceptor(new EncryptionInterceptor());

        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig config = AppConfig.getInstance();
        if (config == null) {
            Intrinsics.throwNpe();
        }
        String token = config.token;
        // AppConfig is checked again before userAgent is read, so both the token and the user
        // agent come from the same lazily created singleton.
        if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig());
        }
        AppConfig agentConfig = AppConfig.getInstance();
        if (agentConfig == null) {
            Intrinsics.throwNpe();
        }
        String userAgent = agentConfig.userAgent;

        OkHttpClient built = builder
                .addInterceptor(new BasicAuthInterceptor2(token, userAgent))
                .readTimeout(90L, TimeUnit.SECONDS)
                .build();
        Intrinsics.checkNotNullExpressionValue(built, s(new char[]{}, true, 50, 292, 22).intern());
        return built;
    }

    static {
        // init has to run before INSTANCE is built so that xorKey is already set before any call
        // to s.
        init();
        INSTANCE = new ClientFactory();
    }

    static void init() {
        xorKey = 63;
    }
}
