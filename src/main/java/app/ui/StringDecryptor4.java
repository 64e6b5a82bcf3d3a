/*
 * Rewrites strings by splitting them on a decoded separator and replacing two decoded regular
 * expressions in the first part, with every literal built at runtime by decodeChars. The static
 * block calls initKey before anything else, so shift is set when format and the later strings are
 * read. decode and decodeValue both go through splitAndClean; decode also appends two decoded
 * strings, while decodeValue returns the cleaned text alone. The counter and seed fields advance
 * on each call.
 */
package app.ui;

public final class StringDecryptor4 {
    /**
     * Subtracted from every character decodeChars produces; initKey sets it to 130.
     */
    private static int shift;
    private static int seed;
    /**
     * Fixed from FORMAT_1 in the static block; splitAndClean compares it with FORMAT_1 and
     * FORMAT_2 to choose the replacement strings.
     */
    private static String format;
    private static int counter;

    static {
        counter = 1;
        initKey();
        format = AppConfig3.FormatSpec.FORMAT_1.getFormat();
        int next = seed + 93;
        counter = next % 128;
        int parity = next % 2;
    }

    // Cleans the value and appends two decoded suffix strings.
    public static String decode(String str) {
        String decoded = splitAndClean(str) + decodeChars(new char[] {}, true, 1, 162, 1).intern() + decodeChars(new char[] {}, true, 3, 207, 3).intern();
        int next = seed + 3;
        counter = next % 128;
        int parity = next % 2;
        return decoded;
    }

    public static String decodeValue(String str) {
        int next = seed + 57;
        counter = next % 128;
        int parity = next % 2;
        String cleaned = splitAndClean(str);
        int next2 = seed + 71;
        counter = next2 % 128;
        int parity2 = next2 % 2;
        return cleaned;
    }

    // Splits on a decoded separator and rewrites the first part depending on the configured format;
    // returns the input unchanged when processing fails.
    private static String splitAndClean(String str) {
        String original = str;
        String[] parts;
        boolean flagEq;
        try {
            // split takes a regular expression; any exception, a null str included, returns the
            // input as given.
            parts = str.split(decodeChars(new char[] {}, true, 2, 199, 1).intern());
            flagEq = format.compareTo(AppConfig3.FormatSpec.FORMAT_1.getFormat()) == 0;
        } catch (Exception e) {
            return original;
        }
        String open = decodeChars(new char[] {}, false, 1, 174, 1).intern();
        String close = decodeChars(new char[] {}, true, 1, 176, 1).intern();
        // When format equals FORMAT_1 the parity of counter + 119 decides which pair of decoded
        // strings becomes open and close.
        if (flagEq) {
            int next = counter + 119;
            seed = next % 128;
            if (!(next % 2 != 0)) {
                close = decodeChars(new char[] {}, false, 1, 174, 1).intern();
                open = decodeChars(new char[] {}, true, 1, 176, 1).intern();
            } else {
                close = decodeChars(new char[] {}, true, 0, 31208, 0).intern();
                open = decodeChars(new char[] {}, true, 0, 4030, 0).intern();
            }
        } else {
            try {
                // For a format that is neither FORMAT_1 nor FORMAT_2 open becomes empty, so
                // matches of the second pattern are deleted instead of replaced.
                if (format.compareTo(AppConfig3.FormatSpec.FORMAT_2.getFormat()) != 0) {
                    open = "";
                }
            } catch (Exception e) {
                return original;
            }
        }

        try {
            // Only the first two parts are used; when the second is non-empty, close and that part
            // follow the cleaned first part.
            if (parts.length >= 2) {
                if (parts[1].length() > 0) {
                    return parts[0].replaceAll(decodeChars(new char[] {}, false, 6, 215, 2).intern(), "")
                            .replaceAll(decodeChars(new char[] {}, true, 20, 197, 16).intern(), open)
                            + close + parts[1];
                }
                return parts[0].replaceAll(decodeChars(new char[] {}, false, 6, 215, 2).intern(), "")
                        .replaceAll(decodeChars(new char[] {}, true, 20, 197, 16).intern(), open);
            }
        } catch (Exception e) {
            return original;
        }
        // Reached only when split gave fewer than two parts, so the whole input is cleaned
        // instead.
        int next2 = counter + 63;
        seed = next2 % 128;
        int parity = next2 % 2;
        try {
            return str.replaceAll(decodeChars(new char[] {}, false, 6, 215, 2).intern(), "")
                    .replaceAll(decodeChars(new char[] {}, true, 20, 197, 16).intern(), open);
        } catch (Exception e) {
            return original;
        }
    }

    // Shifts each char, rotates the result by "loops" positions and optionally reverses it.
    private static String decodeChars(char[] chars, boolean reverse, int len, int offset, int loops) {
        int next = seed + 91;
        counter = next % 128;
        int parity = next % 2;
        char[] result = new char[len];
        int i = 0;
        while (true) {
            if (i < len) {
                // Each char is moved up by offset and then down by shift, both as 16-bit char
                // arithmetic.
                result[i] = (char) (chars[i] + offset);
                result[i] = (char) (result[i] - shift);
                i++;
                continue;
            }
            break;
        }
        // Rotates left by loops positions, e.g. len 3, loops 1 turns "abc" into "bca".
        if (loops > 0) {
            char[] temp = new char[len];
            System.arraycopy(result, 0, temp, 0, len);
            System.arraycopy(temp, 0, result, len - loops, loops);
            System.arraycopy(temp, loops, result, 0, len - loops);
        }
        if (reverse) {
            char[] reversed = new char[len];
            int next2 = seed + 29;
            counter = next2 % 128;
            int parity2 = next2 % 2;
            int j = 0;
            while (j < len) {
                int next3 = seed + 69;
                counter = next3 % 128;
                if (next3 % 2 == 0) {
                    reversed[j] = result[(len >>> j) % 1];
                    j += 108;
                } else {
                    // Copies from the end so the rotated result is reversed.
                    reversed[j] = result[len - j - 1];
                    j++;
                }
            }
            result = reversed;
        }
        return new String(result);
    }

    static void initKey() {
        shift = 130;
    }
}
