/*
 * Provides string null checks and a character-array decoder that share static counters. Each
 * public check advances index and state modulo 128 and uses their parity to decide whether to
 * throw NullPointerException. decode XORs each data char with a key word that KeyScheduler.step
 * updates at every position, combined with three seed values. The static initializer calls
 * initStatics before it builds date formats from decoded patterns, so the seeds are set before
 * that first decode.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class TextHelper {
    /**
     * index and state stay in 0..127 because of the % 128 after each update; with index at 1, the
     * first decode sets state to (1 + 17) % 128 = 18.
     */
    private static int index = 1;
    private static char seedChar;
    private static long seedLong;
    private static int seedInt;
    private static int state;


    /**
     * Decodes a character array: the key and schedule are copied, adjusted by the
     * mask and offset, and every output char is the input XOR-ed with the current
     * key word and the seed values.
     */
    private static String decode(char[] data, char[] schedule, char mask, char[] key, int offset) {
        int position;
        state = (index + 17) % 128;
        char[] keyCopy = key.clone();
        char[] scheduleCopy = schedule.clone();
        // The mask and offset change cloned copies, so the caller's key and schedule arrays are
        // left unchanged.
        keyCopy[0] = ((char) (keyCopy[0] ^ mask));
        scheduleCopy[2] = ((char) (scheduleCopy[2] + (char) offset));
        int length = data.length;
        char[] decoded = new char[length];
        position = 0;
        while (position < length) {
            KeyScheduler.step(keyCopy, scheduleCopy, position);
            // The key word is picked cyclically: position 0 uses keyCopy[3], position 1 uses
            // keyCopy[0], position 2 uses keyCopy[1], and so on.
            decoded[position] = ((char) (data[position] ^ (((((keyCopy[(position + 3) % 4] ^ seedLong) ^ seedInt) ^ seedChar)))));
            ++position;
            state = (index + 83) % 128;
        }

        return new String(decoded);
    }

    public static void ensureNotNull(String value) {
        int i = state + 5;
        index = i % 128;
        // This parity test runs before the null check, so it depends only on state; state 1 gives
        // i = 6, which is even, so the method throws.
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        if (value != null) {
            return;
        }
        int j = state + 69;
        index = j % 128;
        decode(new char[]{}, new char[]{}, '\ua654', new char[]{}, -2062756505).intern();
        if (j % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public static void logThrowable(Throwable throwable) {
        int i = index + 83;
        state = i % 128;
        if (i % 2 != 0) {
            decode(new char[]{}, new char[]{}, '\0', new char[]{}, -1281739132).intern();
            throw new NullPointerException();
        }
        if (decode(new char[]{}, new char[]{}, '\0', new char[]{}, -1281739132).intern() != null) {
            index = (state + 51) % 128;
            return;
        }
        int j = index + 71;
        state = j % 128;
        decode(new char[]{}, new char[]{}, '\ua654', new char[]{}, -2062756505).intern();
        if (j % 2 != 0) {
            throw new NullPointerException();
        }
        index = (state + 51) % 128;
    }

    public static void requireNonNullAll(String... values) {
        index = ((state + 1) % 128);
        // Only the first two elements are checked, so passing fewer than two values makes
        // values[1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; ++i) {
            if (values[i] == null) {
                int j = state + 71;
                index = j % 128;
                decode(new char[]{}, new char[]{}, '\ua654', new char[]{}, -2062756505).intern();
                if (j % 2 == 0) {
                    throw new NullPointerException();
                }
            }
        }
    }

    static void initStatics() {
        // These must be set before any decode, because decode mixes all three seeds into every
        // output char.
        seedChar = '\000';
        seedLong = 0L;
        seedInt = -861669799;
    }

    static {
        initStatics();
        new SimpleDateFormat(decode(new char[]{}, new char[]{}, '\000', new char[]{}, 0).intern(), Locale.getDefault());
        new SimpleDateFormat(decode(new char[]{}, new char[]{}, '\000', new char[]{}, 0).intern(), Locale.getDefault());
        new SimpleDateFormat(decode(new char[]{}, new char[]{}, '\ud29a', new char[]{}, 0).intern(), Locale.getDefault());
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();
        state = (index + 71) % 128;
    }

    public static void verifyNotNull(String value) {
        state = ((index + 87) % 128);
        // For a null value the method throws only when index + 29 is odd; for example, index 0
        // gives j = 29, so it throws.
        if (value == null) {
            int j = index + 29;
            state = j % 128;
            decode(new char[]{}, new char[]{}, '\ua654', new char[]{}, -2062756505).intern();
            if (j % 2 != 0) {
                throw new NullPointerException();
            }
        }
    }
}
