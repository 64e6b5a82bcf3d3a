/*
 * Loads typefaces from the app's assets and keeps each one in a static map keyed by font name. The
 * asset path prefix is decoded by decodeFontPath, which runs BlockCipher.transform over int-packed
 * data with the static key. The static initializer sets the key through initKey before the map is
 * created, so decodeFontPath never sees a null key.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public final class TypefaceCache6 {
    private static HashMap<String, Typeface> cache;
    private static int[] key;
    private static int state = 1;
    private static int stateIndex;

    static {
        initKey();
        cache = new HashMap<>();
        int next = state + 93;
        stateIndex = next % 128;
        boolean parity = next % 2 != 0;
        if (parity) {
            // deliberately throws NullPointerException on this branch
            ((TypefaceCache6) null).hashCode();
        }
    }

    /**
     * Each int supplies two chars, its high 16 bits and then its low 16 bits. Two ints fill one
     * four-char block for BlockCipher.transform. Example: 0x00410042 yields 0x0041 and then
     * 0x0042.
     */
    private static String decodeFontPath(int[] encoded, int length) {
        char[] scratch;
        char[] out;
        int iStart;
        int state = TypefaceCache6.state + 9;
        stateIndex = state % 128;
        boolean parity = state % 2 != 0;
        if (parity) {
            scratch = new char[2];
            out = new char[encoded.length - 0];
            iStart = 1;
        } else {
            scratch = new char[4];
            // On this path out holds two chars per int, matching the four chars written for every
            // pair of ints.
            out = new char[encoded.length << 1];
            iStart = 0;
        }
        // The cipher works on a clone, so any change transform makes to the array stays out of the
        // static key used by later calls.
        int[] runtimeKey = key.clone();
        while (iStart < encoded.length) {
            state = stateIndex + 45;
            TypefaceCache6.state = state % 128;
            state %= 2;
            scratch[0] = (char) (encoded[iStart] >> 16);
            scratch[1] = (char) encoded[iStart];
            scratch[2] = (char) (encoded[iStart + 1] >> 16);
            scratch[3] = (char) encoded[iStart + 1];
            BlockCipher.transform(scratch, runtimeKey, false);
            out[iStart << 1] = scratch[0];
            out[(iStart << 1) + 1] = scratch[1];
            out[(iStart << 1) + 2] = scratch[2];
            out[(iStart << 1) + 3] = scratch[3];
            iStart += 2;
            state = stateIndex + 117;
            TypefaceCache6.state = state % 128;
            state %= 2;
        }
        return new String(out, 0, length);
    }

    /**
     * On a cache hit the stored Typeface is returned without reading the assets. On a miss it is
     * created from the decoded prefix plus fontName and stored, so each font name is loaded at
     * most once per process.
     */
    public static Typeface loadTypeface(Context context, String fontName) {
        int state = TypefaceCache6.state + 23;
        stateIndex = state % 128;
        boolean parity = state % 2 != 0;
        Typeface typeface = cache.get(fontName);
        if (typeface == null) {
            String path = decodeFontPath(new int[]{}, 6).intern();
            typeface = Typeface.createFromAsset(context.getAssets(), path + fontName);
            cache.put(fontName, typeface);
            state = stateIndex + 25;
            TypefaceCache6.state = state % 128;
            state %= 2;
        }
        return typeface;
    }

    /**
     * Must run before decodeFontPath, which clones key; the static block calls it first.
     */
    static void initKey() {
        key = new int[]{};
    }
}
