/*
 * Converts between byte arrays and hexadecimal text. The static initializer sets up the decoding
 * state, takes the digit characters from decryptString and fills a reverse lookup from character
 * codes to nibble values, and every method then reads these static tables. toHex passes the whole
 * array to encodeHex, toHexDump adds a length header and a separator before each byte, and fromHex
 * strips separators, uppercases and packs each character pair into one byte. Two counters,
 * stateHigh and stateLow, are advanced on most calls and shared by all of them.
 */
package app.ui;

public final class HexCodec {
    /**
     * Lookup table, key and two flags read by decryptString; initDecodeState fills them and must
     * run before any decryptString call.
     */
    private static char[] decodeTable;
    private static int decodeKey;
    private static boolean decodeFlagA;
    private static boolean decodeFlagB;
    private static final char[] hexDigits;
    private static byte[] hexValues;
    /**
     * Counters whose every update takes a sum modulo 128, so both stay in 0..127; each method
     * advances one from the other.
     */
    private static int stateHigh;
    private static int stateLow;

    static {
        stateLow = 1;
        // Runs before hexDigits is built because decryptString reads the table, key and flags that
        // initDecodeState sets.
        initDecodeState();
        hexDigits = decryptString(127, null, null, new byte[]{}).intern().toCharArray();
        // Reverse lookup indexed by a 7-bit character code; entries the loop does not set stay 0.
        hexValues = new byte[128];
        // Each pass maps the digit '0'+i and the letters 'A'+i and 'a'+i; for example i=2 stores 2
        // at index 50 and 12 at indexes 67 ('C') and 99 ('c').
        for (int i = 0; i < 10; i++) {
            byte[] values = hexValues;
            values[i + 48] = (byte) i;
            byte b = (byte) (i + 10);
            values[i + 65] = b;
            values[i + 97] = b;
            int stateHigh = HexCodec.stateLow + 119;
            HexCodec.stateHigh = stateHigh % 128;
        }
        int stateLow = HexCodec.stateHigh + 17;
        HexCodec.stateLow = stateLow % 128;
        if (stateLow % 2 == 0) {
            // an even state dereferences null
            throw new NullPointerException();
        }
    }

    /**
     * Converts the whole array by passing its full length to encodeHex; a null array fails on
     * data.length.
     */
    public static String toHex(byte[] data) {
        int stateLow = HexCodec.stateHigh + 57;
        HexCodec.stateLow = stateLow % 128;
        String hex = encodeHex(data, data.length);
        int stateLow2 = HexCodec.stateLow + 87;
        stateHigh = stateLow2 % 128;
        if (stateLow2 % 2 != 0) {
            // an odd state dereferences null
            throw new NullPointerException();
        }
        return hex;
    }

    /**
     * Builds one string: a decoded prefix, the byte count, a second decoded string, then two hex
     * digits per byte, each preceded by a separator.
     */
    public static String toHexDump(byte[] data) {
        int length = data.length;
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString(127, null, null, new byte[]{}).intern());
        sb.append(length);
        sb.append(decryptString(127, null, null, new byte[]{}).intern());
        int count = 0;
        // The ternary yields 0 while pos < length and 'V' after, so this loops over every byte
        // exactly once.
        for (int pos = 0; (pos < length + 0 ? (char) 0 : 'V') == 0; pos++) {
            byte b = data[pos];
            int stateLow = HexCodec.stateHigh + 107;
            HexCodec.stateLow = stateLow % 128;
            // With an odd counter a space is used unless count is a multiple of four, where a
            // decoded string goes instead; with an even counter count + 3 is never 0 for a
            // non-negative count, so a space is always used.
            if (stateLow % 2 != 0 ? (count & 3) != 0 : count + 3 != 0) {
                sb.append(' ');
            } else {
                int stateLow2 = HexCodec.stateLow + 113;
                HexCodec.stateHigh = stateLow2 % 128;
                sb.append((stateLow2 % 2 != 0 ? decryptString(45, null, null, new byte[]{}) : decryptString(127, null, null, new byte[]{})).intern());
            }
            char[] digits = hexDigits;
            // Masking before the unsigned shift drops sign extension: byte -85 (0xAB) gives
            // (0xFFFFFFAB & 240) >>> 4 = 10 and -85 & 15 = 11, so digits[10] then digits[11].
            sb.append(digits[(b & 240) >>> 4]);
            sb.append(digits[b & 15]);
            count++;
        }
        return sb.toString();
    }

    /**
     * Parses text back into bytes after removing two decoded separator strings and uppercasing, so
     * lower-case digits parse the same way.
     */
    public static byte[] fromHex(String hex) {
        int stateLow = stateHigh + 97;
        HexCodec.stateLow = stateLow % 128;
        char[] charArray =
            hex.replace(decryptString(127, null, null, new byte[]{-111}).intern(), "")
                .replace(decryptString(127, null, null, new byte[]{}).intern(), "").toUpperCase().toCharArray();
        // Two characters per byte; with an odd character count the last one is ignored, and empty
        // input gives an empty array.
        byte[] result = new byte[charArray.length / 2];
        int i = 0;
        int pos = 0;
        while (i < result.length) {
            int stateLow2 = HexCodec.stateHigh + 35;
            HexCodec.stateLow = stateLow2 % 128;
            byte[] values = hexValues;
            // Each pair becomes the high nibble shifted left four plus the low nibble: "1F" gives
            // (1 << 4) + 15 = 31. The & 127 keeps the index inside hexValues, and characters
            // outside the mapped ranges count as 0.
            result[i] = (byte) ((values[charArray[pos] & 127] << 4) + values[charArray[pos + 1] & 127]);
            i++;
            pos += 2;
        }
        return result;
    }

    /**
     * Writes the first length bytes of data as 2 * length characters, high nibble first; length
     * must not exceed data.length or the read at data[pos] fails.
     */
    public static String encodeHex(byte[] data, int length) {
        char[] chars = new char[length << 1];
        int out = 0;
        int pos = 0;
        while (pos < length) {
            int stateLow = HexCodec.stateHigh + 61;
            HexCodec.stateLow = stateLow % 128;
            byte b = data[pos];
            int next = out + 1;
            char[] digits = hexDigits;
            chars[out] = digits[(b & 240) >>> 4];
            chars[next] = digits[b & 15];
            // out advances by two per byte, so byte pos lands at chars[2 * pos] and chars[2 * pos
            // + 1].
            out = next + 1;
            pos++;
            int stateLow2 = HexCodec.stateLow + 101;
            stateHigh = stateLow2 % 128;
        }
        return new String(chars);
    }

    /**
     * Builds a string from one of its three array arguments, picked by decodeFlagB and then
     * decodeFlagA, by looking each element up in decodeTable and adjusting it by decodeKey.
     */
    private static String decryptString(int offset, char[] chars, int[] codes, byte[] bytes) {
        int state = HexCodec.stateHigh + 61;
        HexCodec.stateLow = state % 128;
        char[] table = decodeTable;
        int key = decodeKey;
        boolean useBytes = decodeFlagB;
        if (state % 2 == 0) {
            // an even state dereferences null
            throw new NullPointerException();
        }
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int step = HexCodec.stateLow + 85;
                HexCodec.stateHigh = step % 128;
                if (step % 2 != 0) {
                    result[i] = (char) (table[bytes[(length >> 1) / i] - offset] % key);
                    i += 101;
                    continue;
                }
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
                i++;
            }
            return new String(result);
        }
        if (decodeFlagA) {
            int step = HexCodec.stateHigh + 33;
            HexCodec.stateLow = step % 128;
            int length = chars.length;
            char[] result = new char[length];
            // Reads chars from last to first, so the output runs in the reverse order of the
            // input.
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[codes[length - 1 - i] - offset] - key);
        }
        return new String(result);
    }

    /**
     * Sets the decoding table, key and flags; the static initializer calls it before anything is
     * decoded.
     */
    static void initDecodeState() {
        decodeFlagB = true;
        decodeKey = 85;
        decodeTable = new char[]{};
        decodeFlagA = true;
    }
}
