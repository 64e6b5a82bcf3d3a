/*
 * Holds its own byte array, treated as a BER tag, and compares and hashes by the array's contents.
 * The constructors either copy a slice of a larger buffer or pack one or two int values into
 * bytes. isConstructed tests the constructed flag of the first byte, and toString picks a label
 * from that result and then appends the hex of the whole array.
 */
package app.ui;

import java.util.Arrays;

/**
 * Wrapper around a copied raw byte sequence with BER-aware helpers.
 */
public final class ByteValue {
    /**
     * The field is final but the array contents can still change. equals and hashCode read those
     * contents, so changing them after the value is used as a hash key breaks lookups.
     */
    public final byte[] bytes;

    /**
     * Copying keeps later writes to data from affecting this value. A negative or out-of-range
     * offset or length makes System.arraycopy throw. A zero length gives an empty array, and
     * isConstructed then throws ArrayIndexOutOfBoundsException.
     */
    public ByteValue(byte[] data, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(data, offset, copy, 0, length);
        this.bytes = copy;
    }

    /**
     * Each int is narrowed to its low 8 bits, so 0x9F is stored as byte -97.
     */
    public ByteValue(int b0, int b1) {
        this.bytes = new byte[]{(byte) b0, (byte) b1};
    }

    public ByteValue(int b0) {
        this.bytes = new byte[]{(byte) b0};
    }

    /** @return true when {@link #bytes}[0] indicates a constructed (compound) tag. */
    public final boolean isConstructed() {
        return !((bytes[0] & _BER_CONSTRUCTED_BIT) == 0);
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ByteValue other = (ByteValue) obj;
        return Arrays.equals(this.bytes, other.bytes);
    }

    @Override public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(isConstructed() ? decode(127, null, null, new byte[]{}).intern() : decode(127, null, null, new byte[]{-126, -125}).intern());
        sb.append(HexCodec.encodeHex(bytes, bytes.length));
        return sb.toString();
    }

    private static final int _BER_CONSTRUCTED_BIT = 0x20;
    private static boolean useBytes = true; private static int keyOffset = 210; private static char[] keyTable = {};private static boolean useChars = true;

    private static String decode(final int key,
                                 final char[] chars3,
                                 final int[] codes,
                                 final byte[] encoded) {
        final char[] keys = keyTable;
        final int xorKey = keyOffset;
        if (useBytes) {
            int resultLength2 = encoded.length;
            char[] result2 = new char[resultLength2];
            for(int i2 = 0; i2 < resultLength2; i2++) {
                result2[i2] = (char) (keys[encoded[resultLength2 - 1 - i2] + (key)] - xorKey);
            }
            return new String(result2);
        }
        if (useChars) {
            int resultLength3 = chars3.length;
            char[] result2 = new char[resultLength3];
            for(int i2 = 0; i2 < resultLength3; i2++) {
                result2[i2] = (char) (keys[chars3[resultLength3 - 1 - i2] - key] - xorKey);
            }
            return new String(result2);
        }
        int resultLength1 = codes.length;
        char[] result1 = new char[resultLength1];
        for(int i1 = 0; i1 < resultLength1; i1++) {
            result1[i1] = (char) (keys[codes[resultLength1 - 1 - i1] - key] - xorKey);
        }
        return new String(result1);
    }
}
