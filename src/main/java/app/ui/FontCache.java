/*
 * Hands out one shared FontCache that returns a Typeface for an asset path. getTypeface first
 * checks its map for that path and otherwise loads the font from the app's assets. It throws when
 * loading yields null, with a message assembled by decrypt around the path. decrypt mixes a source
 * table with two cloned key arrays advanced by KeyScheduler and the static seed, shift and salt.
 * resetKeys sets those three values, and the static initializer calls it before any lookup can
 * run.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Loads {@link Typeface} instances from the app asset directory,
 * keyed by asset path.
 */
public final class FontCache {

    private static final FontCache INSTANCE = new  FontCache();

    /**
     * state and counter are running values modulo 128 that every method rewrites. Their parity
     * picks which branch a later call takes.
     */
    private static int state, counter = 1;
    private static char salt;
    private static int shift;
    private static long seed;

    static {
        resetKeys();
        state = (counter + 109) % 128;
    }

    public static FontCache getInstance() {
        FontCache cache;

        int next = state + 63;
        counter = next % 128;

        if (next % 2 == 0) {
            cache = INSTANCE;
            ((FontCache) null).hashCode();
        } else {
            cache = INSTANCE;
        }

        return cache;
    }

    private final HashMap<Object, Typeface> cache = new HashMap<>();

    private FontCache() {
        // Hiding the Constructor
        new HashSet<Integer>();
    }

    /**
     * A path already present in the map returns its stored Typeface without touching the assets.
     */
    public Typeface getTypeface(Context context, String fontAssetPath) {
        int next = state + 125;
        counter = next % 128;

        if (next % 2 == 0) {
            boolean found = cache.containsKey(fontAssetPath);
            ((FontCache) null).hashCode();
            if (found) {
                Typeface cached = cache.get(fontAssetPath);
                counter = (state + 21) % 128;
                return cached;
            }
        } else if (cache.containsKey(fontAssetPath)) {
            Typeface cached = cache.get(fontAssetPath);
            counter = (state + 21) % 128;
            return cached;
        }

        // createFromAsset reads from the context's AssetManager, so fontAssetPath is relative to
        // the assets folder, not a file system path.
        Typeface loaded = Typeface.createFromAsset(context.getAssets(), fontAssetPath);

        // The exception message is decoded text, then the requested path, then more decoded text.
        if (loaded == null) {
            StringBuilder sb = new StringBuilder();
            String msp = decrypt(new char[] { }, new char[] { }, (char) 7590, new char[] { }, 0).intern();
            sb.append(msp).append(fontAssetPath);
            msp = decrypt(new char[] { }, new char[] { }, (char) 23434, new char[] { }, 1462495553).intern();
            sb.append(msp);
            throw new RuntimeException(sb.toString());
        }

        int after = state + 71;
        counter = after % 128;

        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return loaded;
    }

    /**
     * The key arrays are cloned, so salting keyA[0] and adding tweak to keyB[2] never alter the
     * caller's arrays. Each output char is source XOR keyA[(index + 3) % 4] XOR seed, shift and
     * salt, after KeyScheduler.advance updates both keys for that index.
     */
    private static String decrypt(char[] source, char[] rawKey, char rawSalt, char[] altKey, int tweak) {
        counter = (state + 77) % 128;

        char[] keyA = altKey.clone();
        char[] keyB = rawKey.clone();

        keyA[0] = (char) (keyA[0] ^ rawSalt);
        keyB[2] += (char) tweak;

        int length = source.length;
        int index = 0;
        char[] buffer = new char[length];

        while (index < length) {
            KeyScheduler.advance(keyA, keyB, index);
            buffer[index] = (char) (source[index] ^ keyA[(index + 3) % 4] ^ seed ^ shift ^ salt);
            index++;
        }

        String decrypted = new String(buffer);

        counter = (state + 19) % 128;

        return decrypted;
    }

    /**
     * Called from the static initializer, so these values hold before any decrypt call made
     * through getTypeface.
     */
    static void resetKeys() {
        seed = 0L;
        salt = (char)0x4146;
        shift = 0;
    }
}
