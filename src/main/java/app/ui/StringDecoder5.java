/*
 * Maps small integer indices to interned strings rebuilt from two static char tables. Some indices
 * read a run from chunkA and XOR each char with a fixed key and with its position times seed. The
 * others copy a slice of chunkB through optional doubling, rotation, reversal and subtraction
 * steps. Unknown indices yield an empty string.
 */
package app.ui;

public final class StringDecoder5 {
    private static char[] chunkA = {};

    private static char[] chunkB = {};

    private static long seed = 1097018988818378535L;

    /**
     * Each decodeChars case fixes the length, the start position in chunkA and the XOR key for its
     * string; indices 21 to 98 and above 99 fall through to the empty return.
     */
    public static String getString(int index) {
        switch (index) {
            case 1:
                return (decodeChars(4, 98, (char) 0)).intern();
            case 2:
                return (decodeChars(13, 85, (char) 33925)).intern();

            case 3:
                return (decodeSegment(true, new int[]{}, new byte[]{})).intern();

            case 4:
                return (decodeSegment(false, new int[]{}, new byte[]{})).intern();

            case 5:
                return (decodeChars(8, 77, (char) 0)).intern();

            case 6:
                return (decodeSegment(false, new int[]{}, new byte[]{})).intern();

            case 7:
                return (decodeSegment(false, new int[]{}, new byte[]{})).intern();

            case 8:
                return (decodeChars(10, 67, (char) 0)).intern();

            case 9:
                return (decodeChars(5, 62, (char) 0)).intern();

            case 10:
                return (decodeChars(10, 52, (char) 0)).intern();

            case 11:
                return (decodeChars(5, 47, (char) 60389)).intern();

            case 12:
                return (decodeSegment(false, new int[]{}, new byte[]{})).intern();

            case 13:
                return (decodeChars(12, 35, (char) 46567)).intern();

            case 14:
                return (decodeSegment(true, new int[]{}, new byte[]{})).intern();

            case 15:
                return (decodeChars(14, 21, (char) 48651)).intern();

            case 16:
                return (decodeSegment(false, new int[]{}, new byte[]{})).intern();

            case 17:
                return (decodeSegment(false, new int[]{}, new byte[]{})).intern();

            case 18:
                return (decodeChars(12, 9, (char) 0)).intern();

            case 19:
                return (decodeSegment(false, new int[]{}, new byte[]{})).intern();

            case 20:
                return (decodeChars(9, 0, (char) 63060)).intern();

            case 99:
                return (decodeSegment(false, new int[]{}, new byte[]{})).intern();
        }
        return "";
    }

    /**
     * offsets holds the start, length, subtraction key and rotation count in that order, and the
     * slice must lie within chunkB.
     */
    private static String decodeSegment(boolean reverse, int[] offsets, byte[] differentialFlags) {
        int offset = offsets[0];
        int length = offsets[1];
        int xorKey = offsets[2];
        int rotateAmount = offsets[3];
        char[] encryptedSegment = chunkB;
        char[] buffer = new char[length];
        System.arraycopy(encryptedSegment, offset, buffer, 0, length);

        // Each output char is twice the input plus its flag bit, minus the previous output char,
        // so values chain. For example, inputs 3 and 5 with flags 1 and 0 give 7, then 10 − 7 = 3.
        if (differentialFlags != null) {
            int boostFlag = 0;
            char[] tempBuffer = new char[length];
            int index = 0;
            while (index < length) {
                if (differentialFlags[index] == 1) {
                    tempBuffer[index] = (char) ((buffer[index] << 1) + 1 - boostFlag);
                } else {
                    tempBuffer[index] = (char) ((buffer[index] << 1) - boostFlag);
                }
                boostFlag = tempBuffer[index];
                ++index;
            }
            buffer = tempBuffer;
        }

        // Rotates left by rotateAmount, which must not exceed length; with length 5 and rotation
        // 2, "abcde" becomes "cdeab".
        if (rotateAmount > 0) {
            char[] temp = new char[length];
            System.arraycopy(buffer, 0, temp, 0, length);
            System.arraycopy(temp, 0, buffer, length - rotateAmount, rotateAmount);
            System.arraycopy(temp, rotateAmount, buffer, 0, length - rotateAmount);
        }

        // Reversal runs after rotation, so reordering these steps changes the output.
        if (reverse) {
            char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                reversed[i] = buffer[length - i - 1];
                i++;
            }
            buffer = reversed;
        }

        // The key is subtracted from every char, not XORed, and wraps within the char range.
        if (xorKey > 0) {
            int i = 0;
            while (i < length) {
                buffer[i] -= offsets[2];
                i++;
            }
        }

        return new String(buffer);
    }

    /**
     * Reads size chars from chunkA starting at seedKey. Each char is XORed with xorKey and with
     * index times seed, and the long result is cut to its low 16 bits. Index 0 therefore depends
     * only on xorKey.
     */
    private static String decodeChars(int size, int seedKey, char xorKey) {
        char[] output = new char[size];
        int index = 0;
        while (index < size) {
            output[index] = (char) (chunkA[seedKey + index] ^ xorKey ^ (index * seed));
            index++;
        }
        return new String(output);
    }
}
