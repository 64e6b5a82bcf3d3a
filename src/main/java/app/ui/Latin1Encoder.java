/*
 * Encodes chars to single bytes by copying each char below 256 as its own byte value and reporting
 * any other char as unmappable, one char at a time.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

public final class Latin1Encoder extends CharsetEncoder {
    public Latin1Encoder() {
        super(null, 1.0f, 1.0f);
    }

    @Override
    protected final CoderResult encodeLoop(CharBuffer cb, ByteBuffer bb) {

        while(cb.remaining() > 0) {
            // Output space is checked before a char is read, so no char is consumed unless there
            // is room for its byte.
            if(bb.remaining() <= 0) {
                return CoderResult.OVERFLOW;
            }

            char nextChar = cb.get();
            if(nextChar < 256 && nextChar >= 0) {
                bb.put((byte)nextChar);
            } else {

                // The character is outside of the range of latin-1
                // encoded values, so we can't store it.
                return CoderResult.unmappableForLength(1);

            }
        }

        return CoderResult.UNDERFLOW;
    }

    @Override
    public final boolean isLegalReplacement(byte[] b) {
        // Any byte array is accepted as a replacement.
        return true;
    }


}
