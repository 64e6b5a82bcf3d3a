/*
 * Encodes chars to single bytes using CharTable.byteToChar. A static block builds a mask of byte
 * values whose table entry equals that value, plus a reverse map for the other entries. encodeLoop
 * tries the mask first, then the map, and reports unmappable chars one at a time.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.HashMap;
import java.util.Map;

public final class MappedCharsetEncoder extends CharsetEncoder {

    private static boolean[] asciiMask = new boolean[256];

    private static Map<Character, Byte> charToByte;

    static {
        charToByte = new HashMap<>();

        for(byte i = 0; i < CharTable.byteToChar.length; i++) {
            char x = CharTable.byteToChar[i];
            // True when table entry i is the char with the same numeric value as i.
            asciiMask[i] = (x == (char)i);

            if(x == (char)i) {
                continue;
            }

            // Only entries that differ from their index go into the map. If a char appears at
            // several indices, the last one wins.
            charToByte.put(new Character(x), new Byte((byte)i));
        }

    }

    public MappedCharsetEncoder() {
        super(null, 1.0f, 1.0f);
    }

    @Override
    protected final CoderResult encodeLoop(CharBuffer cb, ByteBuffer bb) {

        while(cb.remaining() > 0) {
            // Output space is checked before a char is consumed.
            if(bb.remaining() <= 0) {
                return CoderResult.OVERFLOW;
            }

            char nextChar = cb.get();

            // Shortcut for characters that map to themselves.
            if(nextChar < 256 && nextChar >= 0 && asciiMask[nextChar]) {
                bb.put((byte)nextChar);
                continue;
            }

            // Otherwise look the character up in the map
            Byte outByte = (Byte)charToByte.get(new Character(nextChar));
            // A char found in neither the mask nor the map is unmappable, even if its value is
            // below 256.
            if(outByte == null) {
                // Not handled in our map -- don't know how to handle it.
                return CoderResult.unmappableForLength(1);
            }

            bb.put(outByte.byteValue());
        }

        return CoderResult.UNDERFLOW;
    }

    @Override
    public final boolean isLegalReplacement(byte[] b) {
        return true;
    }

}
