/*
 * Holds a single INSTANCE and a static key set by initKey, and turns char arrays into text.
 * XorDecoder.decode with the key yields a buffer whose first four chars form a seed block, and
 * decode rewrites the rest in place before returning the part after the block. The static
 * initializer sets the key, reads chars out of a byte buffer and decodes them. getText decodes a
 * fresh empty array. Counters seed and state advance modulo 128 around each decode.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class StringTable2 {

    private static long key;
    private static int seed = 1;
    public static final StringTable2 INSTANCE;
    private static int state;

    static {
        // decode reads key, so initKey must run before the first decode.
        initKey();
        INSTANCE = new StringTable2();
        String input = "";
        char[] chars = new char[684];
        try {
            ByteBuffer.wrap(input.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 684);
            decode(chars, 0).intern();
            int seed2 = seed + 57;
            state = seed2 % 128;
            int j = 0;
            if (seed2 % 2 != 0) {
                j = 1;
            }
            // Deliberately fails with a NullPointerException on an odd counter
            if (j == 1) {
                StringTable2 st = null;
                st.superHashCode();
            }

        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private StringTable2() {
    }

    private static String decode(char[] chars, int offset) {
        char[] decode = XorDecoder.decode(key, chars, offset);
        seed = (state + 19) % 128;
        // The first four chars are the seed block; the decoded text follows them
        for (int i = 4; i < decode.length;) {
            int seed2 = seed + 17;
            state = seed2 % 128;
            if (seed2 % 2 == 0) {
                // Mixes in the seed-block char at i % 4 and the offset past the block times key,
                // truncated to char; for example, i = 5 uses decode[1] and 1 * key.
                decode[i] = (char) (decode[i] ^ decode[i % 4] ^ (i - 4) * key);
                i++;
            } else {
                decode[i] = (char) ((decode[i] & decode[i - 3]) | ((i / 2) & key));
                i += 10;
            }
        }
        return new String(decode, 4, decode.length - 4);
    }

    static void initKey() {
        key = 4098067514398741094L;
    }


    public static String getText() {
        state = (seed + 39) % 128;
        String text = decode(new char[0], 0).intern();
        state = (seed + 55) % 128;
        return text;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
