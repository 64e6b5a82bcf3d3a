/*
 * Rebuilds strings from a char table unpacked from an embedded byte string, undoing a per-position
 * XOR with a 64-bit key and a caller-supplied char. Class initialisation must run first: it fills
 * the key and the table, then decodes the first 700 chars of the table. getText decodes the last
 * 16.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StringDecoder2 {

    private static long xorKey;

    private static int state;

    private static int counter;

    private static char[] table;

    public static final StringDecoder2 instance;

    private StringDecoder2() {}

    /**
     * Each char is table[offset + i] XOR i times xorKey XOR entropy; the long result is cast to
     * char, which keeps its low 16 bits.
     */
    private static String decode(int length, int offset, char entropy) {
        int step = counter + 79;
        state = step % 128;
        int i = 0;
        char[] chars;
        if (step % 2 != 0) {
            chars = new char[length];
        } else {
            chars = new char[length];
            // an even step leaves the first character empty
            i = 1;
        }
        while (i < length) {
            int next = counter + 99;
            state = next % 128;
            chars[i] = (char) (table[offset + i] ^ i * xorKey ^ entropy);
            i++;
        }
        return new String(chars);
    }

    static void initTable() {
        xorKey = 1411094924897381678L;
        char[] array = new char[716];
        ByteBuffer.wrap(""
                .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(array, 0, 716);
        table = array;
    }

    public static String getText() {
        int step = state + 75;
        counter = step % 128;
        // Offset 700 plus 16 chars reads table[700..715], the last slots of the 716-char table.
        String text = decode(16, 700, '\u8d93').intern();
        int next = counter + 125;
        state = next % 128;
        if (next % 2 == 0) {
            ((StringDecoder2) null).superHashCode();
        }
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        state = 1;
        initTable();
        instance = new StringDecoder2();
        decode(700, 0, '\0').intern();
        int next = counter + 1;
        state = next % 128;
        if (next % 2 == 0) {
            int failure = 31 / 0;
        }
    }
}
