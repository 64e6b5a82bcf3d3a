/*
 * Keeps a process-wide map from int keys to Typeface objects, reached through static put and get.
 * INSTANCE is a singleton that holds no state of its own. The static block sets decodeKey first,
 * so that decodeString, which builds the null-check message in put, has its key ready. stateA and
 * stateB are static counters that every call steps modulo 128.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache {
    private static long decodeKey;
    public static final TypefaceCache INSTANCE;
    private static final Map<Integer, Typeface> typefaceCache;
    private static int stateA = 1;
    private static int stateB;

    static {
        initKey();
        INSTANCE = new TypefaceCache();
        typefaceCache = new HashMap<>();
        int step = stateA + 55;
        stateB = step % 128;
        int parity = step % 2;

        if(parity != 0) {
            ((TypefaceCache)null).hashCode();
        }

    }

    static void initKey() {
        decodeKey = -2681433597725818232L;
    }

    private TypefaceCache() {
        super();
    }


    /**
     * font must be non-null, or checkNotNullParameter throws. A later put with the same key
     * replaces the earlier font, so only the latest Typeface is kept for each key.
     */
    public static void put(int key, Typeface font) {
        int counter = stateB;
        int step = counter + 27;
        stateA = step % 128;
        boolean even;
        if(step % 2 == 0) {
            even = true;
        } else {
            even = false;
        }

        Intrinsics.checkNotNullParameter(font, decodeString(new char[0], 51383).intern());
        typefaceCache.put(key, font);
        step = stateB + 79;
        stateA = step % 128;
        int parity = step % 2;


    }

    /**
     * Returns null for any key that was never stored.
     */
    public static Typeface get(int key) {
        int step = stateB + 47;
        stateA = step % 128;
        boolean odd;
        if(step % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }

        Typeface typeface;
        if(odd) {
            typeface = typefaceCache.get(key);
        } else {
            typeface = typefaceCache.get(key);
            ((TypefaceCache)null).hashCode();
        }

        return typeface;
    }

    /**
     * XORs each char with index * size and with decodeKey, and the char cast keeps only the low 16
     * bits of the long result. For example, with size 51383, index 2 mixes in 102766 before
     * truncation.
     */
    private static String decodeString(char[] chars, int size) {
        int step = stateB + 101;
        stateA = step % 128;
        int parity = step % 2;
        char[] decoded = new char[chars.length];
        for(int index = 0; index < chars.length; index++) {
            step = stateA + 119;
            stateB = step % 128;
            parity = step % 2;
            decoded[index] = (char) (chars[index] ^ (index * size) ^ decodeKey);
        }
        return new String(decoded);
    }
}
