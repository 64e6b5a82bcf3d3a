/*
 * Builds tag-length-value byte sequences in a fixed 5120-byte buffer. writeRecord appends one
 * element made of tag bytes, an encoded length and a payload. append2 copies another writer's
 * finished output. toBytes returns the filled part, first wrapping it in this writer's own tag and
 * length when one was given. Lengths below 128 take one byte, and larger ones up to 16777215 take
 * a 0x81 to 0x83 prefix.
 */
package app.ui;

import java.math.BigDecimal;
import java.nio.charset.Charset;

public final class ByteWriter {

    /**
     * Fixed capacity that nothing checks ahead of a write, so a write past it fails with an
     * IndexOutOfBoundsException from System.arraycopy.
     */
    private static final int BUFFER_SIZE = 5120;

    public static final Charset charset;
    private final byte[] buffer;
    /**
     * Outer tag; when it is null, toBytes returns the content unwrapped.
     */
    private final ByteValue tag;
    /**
     * Next free index in buffer, which is also the count of bytes written so far.
     */
    private int position;
    private final int offset;
    private static long decodeKey;

    static {
        // Must run first, because decodeString reads decodeKey, which stays zero until initKey
        // sets it.
        initKey();
        charset = Charset.forName(decodeString(new char[]{}, 1).intern());
        new BigDecimal(100);
    }

    public ByteWriter() {
        this((ByteValue) null);
    }

    public ByteWriter(ByteValue rr) {
        this(rr, new byte[BUFFER_SIZE]);
    }

    private ByteWriter(ByteValue rr, byte[] bs) {
        this.tag = rr;
        this.buffer = bs;
        this.position = 0;
        this.offset = 0;
    }

    /**
     * Writes a length: values below 128 as a single byte, larger ones as a
     * 0x81..0x83 prefix followed by one to three big-endian bytes.
     */
    private static void writeInt(byte[] bs, int i, int i2) {
        if (i2 < 128) {
            bs[i] = (byte) i2;
            return;
        }
        if (i2 < 256) {
            bs[i] = -127;
            bs[i + 1] = (byte) i2;
            return;
        }
        // For 300 this writes prefix 0x82, then 300 / 256 = 1 and 300 % 256 = 44, giving 82 01 2C.
        if (i2 < 65536) {
            bs[i] = -126;
            bs[i + 1] = (byte) (i2 / 256);
            bs[i + 2] = (byte) (i2 % 256);
            return;
        }
        // Values of 16777216 or more would need a fourth length byte, which this form does not
        // offer, so they are rejected.
        if (i2 >= 16777216) {
            throw new IllegalStateException(new StringBuilder()
                    .append(decodeString(new char[]{}, 1).intern()).append(i2)
                    .append(decodeString(new char[]{}, 1).intern()).toString());
        }
        bs[i] = -125;
        bs[i + 1] = (byte) (i2 / 65536);
        bs[i + 2] = (byte) (i2 / 256);
        bs[i + 3] = (byte) (i2 % 256);
    }

    /** Number of bytes {@link #writeInt} uses for the given length. */
    private static int sizeOf(int i) {
        // These thresholds must match writeInt exactly, because callers advance position by this
        // count.
        if (i < 128) {
            return 1;
        }
        if (i < 256) {
            return 2;
        }
        if (i < 65536) {
            return 3;
        }
        if (i >= 16777216) {
            throw new IllegalStateException(new StringBuilder()
                    .append(decodeString(new char[]{}, 1).intern()).append(i)
                    .append(decodeString(new char[]{}, 1).intern()).toString());
        }
        return 4;
    }

    /**
     * Appends the tag bytes of rr, the length i and then the first i bytes of bs, so bs must hold
     * at least i bytes; returns this for chaining.
     */
    public final ByteWriter writeRecord(ByteValue rr, byte[] bs, int i) {
        int tl = rr.bytes.length;
        int lengthSize = sizeOf(i);

        System.arraycopy(rr.bytes, 0, buffer, position, tl);
        position += tl;

        writeInt(buffer, position, i);
        position += lengthSize;

        System.arraycopy(bs, 0, buffer, position, i);
        position += i;

        return this;
    }

    public final ByteWriter append2(ByteWriter other) {
        // Calls toBytes on other, so other's own tag, if any, wraps its content before it lands
        // here.
        var extractedArray = other.toBytes();
        System.arraycopy(extractedArray, 0, buffer, position, extractedArray.length);
        position += extractedArray.length;
        return this;
    }

    public final byte[] toBytes() {
        // Wrapping happens here because the content length is known only once all content is
        // written.
        if (tag != null) {
            var tagOffset = tag.bytes.length;
            var lengthLength = sizeOf(position);
            // shift the content to make room for the tag and its length
            System.arraycopy(buffer, 0, buffer, tagOffset + lengthLength, position);
            System.arraycopy(tag.bytes, 0, buffer, 0, tag.bytes.length);
            // With 200 content bytes and a 1-byte tag, the length is written as 81 C8 at index 1,
            // and the content starts at index 3.
            writeInt(buffer, tagOffset, position);
            // buffer and position now hold the wrapped form in place.
            position += tagOffset + lengthLength;
        }

        final var result = new byte[position];
        System.arraycopy(buffer, 0, result, 0, position);
        return result;
    }

    /**
     * Passes the key and input to StringDecoder7.decode, then XORs each char from index 4 on with
     * one of the first four chars and with the key times its distance from index 4, and drops
     * those first four chars.
     */
    private static String decodeString(char[] cs, int i) {
        char[] cs1 = StringDecoder7.decode(decodeKey, cs, i);
        for (int i2 = 4; i2 < cs1.length; i2++) {
            cs1[i2] = (char) (cs1[i2] ^ cs1[i2 % 4] ^ decodeKey * (i2 - 4));
        }
        return new String(cs1, 4, cs1.length - 4);
    }

    static void initKey() {
        decodeKey = -2166678670808828989L;
    }
}
