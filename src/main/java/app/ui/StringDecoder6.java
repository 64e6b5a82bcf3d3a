/*
 * Builds display strings by rebuilding text fragments from numeric arguments and a key table, then
 * uses those fragments as patterns and separators to rewrite a caller's value. The public methods
 * format and decorate pass the value through normalize, which splits it, strips or replaces
 * pattern matches and picks separators by the current format; both can append a decoded joiner and
 * getSuffix. The format field is set from Format2.FORMAT_2 at class load and changed by setFormat,
 * so normalize's output depends on earlier calls. Most methods also update the shared counter and
 * state fields.
 */
package app.ui;

/**
 * Builds display strings from fragments decoded out of the key tables.
 */
public final class StringDecoder6 {

    /**
     * Added to lengthKey and to every key-table entry read in decode.
     */
    private static int shift;
    /**
     * Added to each index argument before the key table is read.
     */
    private static int offset;
    /**
     * Added to the start argument to form the first character of every decoded string.
     */
    private static int seed;

    /**
     * When byteKeys is non-null, decode reads it instead of shortKeys.
     */
    private static byte[] byteKeys;
    private static short[] shortKeys;

    private static String format;

    private static int state;
    private static int counter = 1;

    static {
        // Must run before any decode call, because it sets shift, offset and seed.
        initKeys();
        format = Format2.FORMAT_2.getFormat();
        int next = counter + 9;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static String getSuffix() {
        int next = counter + 65;
        state = next % 128;
        if (AppConfig6.instance != null) {
            AppConstants.Language.VN.getValue();
            // lengthKey -124 plus shift 123 gives -1, so the length is read from the key table;
            // the index plus offset gives 0.
            String suffix = decode(-561305636, 1528178229, (short) 32, -124, (byte) 0).intern();
            int after = state + 3;
            counter = after % 128;
            return suffix;
        }
        return decode(-561305636, 1528178229, (short) 32, -124, (byte) 0).intern();

    }

    // Decodes one string; a length key that resolves to -1 means the length is read from the key table.
    private static String decode(int index, int start, short step, int lengthKey, byte mask) {

        StringBuilder sb = new StringBuilder();

        // For example, lengthKey 41 gives 164, which is used directly as the length with no table
        // lookup.
        int l = lengthKey + shift;
        boolean lookup = l == -1;

        if (lookup) {
            if (byteKeys != null) {
                int next = counter + 103;
                state = next % 128;
                // The byte cast wraps the sum into -128..127; a result of zero or below makes the
                // string empty.
                l = (byte) (byteKeys[offset + index] + shift);
            } else {
                l = (short) (shortKeys[offset + index] + shift);
            }
        }

        if (l > 0) {

            // The walk starts at the fragment's far end, one entry further in lookup mode, and
            // usually moves backwards.
            int i = index + l - 2 + offset;
            if (lookup) {
                int next = counter + 107;
                state = next % 128;
                i++;
            }

            char j = (char) (start + seed);
            sb.append(j);

            // Each new character is the previous one plus the key entry plus step, combined with
            // mask, so the characters build up cumulatively; with mask 0 the XOR leaves the delta
            // unchanged.
            for (int k = 1; k < l; k++) {
                state = (counter + 105) % 128;
                if (byteKeys != null) {
                    int next = counter + 101;
                    state = next % 128;
                    if (next % 2 != 0) {
                        j = (char) (j - ((byte) (byteKeys[i] + step) & mask));
                        i += 64;
                    } else {
                        j = (char) (j + ((byte) (byteKeys[i] + step) ^ mask));
                        i--;
                    }
                } else {
                    j = (char) (j + ((short) (shortKeys[i] + step) ^ mask));
                    i--;
                }
                sb.append(j);
            }

        }

        String result = sb.toString();
        int next = state + 33;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Sets the constants that decode depends on.
     */
    static void initKeys() {
        shift = 123;
        offset = 561305636;
        byteKeys = new byte[]{};
        seed = -1528177956;
    }

    /**
     * Returns the input unchanged if any split, compare or replace throws.
     */
    private static String normalize(String wkValue) {

        String result = wkValue;
        String[] tab;
        int compareTo;
        try {
            // split drops trailing empty pieces, so a value that only ends with a match still
            // yields one piece.
            tab = wkValue.split(decode(-561305635, 1528178048, (short) -105, -124, (byte) 0).intern());
            compareTo = format.compareTo(Format2.FORMAT_1.getFormat());
        } catch (Exception e) {
            return result;
        }

        String VERY_WEAK_SEPARATOR = decode(-561305633, 1528178000, (short) -63, -124, (byte) 0).intern();
        String separator = decode(-561305632, 1528178002, (short) -44, -124, (byte) 0).intern();
        // With a format other than FORMAT_1 or FORMAT_2, the weak separator becomes empty, so the
        // second pattern's matches are deleted.
        if (compareTo != 0) {
            try {
                if (format.compareTo(Format2.FORMAT_2.getFormat()) != 0) {
                    VERY_WEAK_SEPARATOR = "";
                }
            } catch (Exception e) {
                return result;
            }
        } else {
            int next = state + 43;
            counter = next % 128;
            String replacement;
            // The separators are decoded again through one of two argument sets, chosen by the
            // parity of counter.
            if (next % 2 == 0) {
                separator = decode(-561305633, 1528178000, (short) 100, 41, (byte) 1).intern();
                replacement = decode(-561305632, 1528178002, (short) 34, 69, (byte) 1);
            } else {
                separator = decode(-561305633, 1528178000, (short) -63, -124, (byte) 0).intern();
                replacement = decode(-561305632, 1528178002, (short) -44, -124, (byte) 0);
            }
            VERY_WEAK_SEPARATOR = replacement.intern();
        }

        // With no split point, the whole value is cleaned.
        if (tab.length < 2) {

            counter = (state + 29) % 128;
            try {
                result = wkValue
                        .replaceAll(decode(-561305631, 1528178047, (short) -1, -124, (byte) 0).intern(), "")
                        .replaceAll(decode(-561305625, 1528178048, (short) -107, -124, (byte) 0).intern(), VERY_WEAK_SEPARATOR);
            } catch (Exception e) {
                // the value is returned unchanged
            }
            return result;
        }

        try {
            // Only tab[0] and tab[1] are used; tab[1] can be empty when two matches sit next to
            // each other, and later pieces are dropped.
            if (tab[1].length() > 0) {
                return (tab[0]
                        .replaceAll(decode(-561305631, 1528178047, (short) -1, -124, (byte) 0).intern(), "")
                        .replaceAll(decode(-561305625, 1528178048, (short) -107, -124, (byte) 0).intern(), VERY_WEAK_SEPARATOR)
                )
                        + separator + tab[1];
            }

            result = tab[0]
                    .replaceAll(decode(-561305631, 1528178047, (short) -1, -124, (byte) 0).intern(), "")
                    .replaceAll(decode(-561305625, 1528178048, (short) -107, -124, (byte) 0).intern(), VERY_WEAK_SEPARATOR);
        } catch (Exception e) {
            return result;
        }

        counter = (state + 63) % 128;
        return result;
    }

    public static String format(String title, boolean landscape) {

        int next = counter + 119;
        state = next % 128;
        if (next % 2 != 0) {
            int trap = 48 / 0;
        }
        // Landscape titles get the joiner and the suffix appended to the normalized text.
        if (landscape) {
            return normalize(title) + decode(-561305605, 1528177988, (short) -87, -124, (byte) 0).intern() + getSuffix();
        }

        String result = normalize(title);
        counter = (state + 51) % 128;

        return result;

    }

    /**
     * Produces the same result as the landscape case of format.
     */
    public static String decorate(String s) {

        String str = normalize(s) + decode(-561305605, 1528177988, (short) -87, -124, (byte) 0).intern() + getSuffix();

        int next = counter + 31;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;

    }

    public static void setFormat(Format2 format2) {
        counter = (state + 57) % 128;
        // A null argument throws NullPointerException; the new format affects only later normalize
        // calls.
        format = format2.getFormat();
        int next = counter + 7;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
