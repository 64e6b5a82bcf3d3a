/*
 * Builds the X-axis label for the widest range. The value is truncated to a long, formatted
 * through DateUtils3 with a pattern from decrypt, and shown as day, then a separator from decrypt,
 * then month; other axes yield null. decrypt looks each index of one array up in key1 and
 * subtracts cipherOffset. Two static flags choose which array it uses. stateA and stateB are
 * static counters, moved on modulo 128 by both methods.
 */
package app.ui;

final class DateLabelFormatter implements ValueFormatter {
    private static int cipherOffset = 286;
    private static int stateA = 0;
    private static int stateB = 1;
    private static char[] key1 = {};
    private static boolean keyGeneratorB = true;
    private static boolean keyGeneratorA = true;

    /**
     * Uses jumpTable, with byteOffset added, when keyGeneratorB is set. Otherwise keyGeneratorA
     * chooses asciiCodes or reversedIndices, with byteOffset subtracted. Only the chosen array is
     * read, so the other two may be null, as the callers pass them. The array is walked from last
     * to first, so the output runs in reverse index order. Example: a jumpTable index of 3 with
     * byteOffset 127 yields key1[130] - 286.
     */
    private static String decrypt(int byteOffset, char[] asciiCodes, int[] reversedIndices, byte[] jumpTable) {
        stateA = (stateB + 21) % 128;
        char[] base = key1;
        int shift = cipherOffset;
        boolean useDirection = keyGeneratorB;

        if (useDirection) {
            int length = jumpTable.length;
            char[] reversed = new char[length];

            for (int i = 0; i < length; i++) {
                stateA = (stateB + 7) % 128;
                reversed[i] = (char)(base[jumpTable[length - 1 - i] + byteOffset] - shift);
            }
            return new String(reversed);
        } else {
            boolean fallback = keyGeneratorA;

            if (fallback) {
                int length = asciiCodes.length;
                char[] reversed = new char[length];

                for (int i = 0; i < length; i++) {
                    reversed[i] = (char)(base[asciiCodes[length - 1 - i] - byteOffset] - shift);
                }
                return new String(reversed);
            } else {
                int length = reversedIndices.length;
                char[] reversed = new char[length];

                for (int i = 0; i < length; i++) {
                    reversed[i] = (char)(base[reversedIndices[length - 1 - i] - byteOffset] - shift);
                }
                return new String(reversed);
            }
        }
    }

    @Override
    public final String formatValue(double value, boolean isX) {
        stateA = (stateB + 123) % 128;

        if (stateA % 2 == 0) {
            // Both counter branches return null when isX is false, so only X-axis values get a
            // label.
            if (!isX) {
                return null;
            }
        } else {
            // Deliberate fault on this counter state
            ((DateLabelFormatter) null).hashCode();
            if (!isX) {
                return null;
            }
        }
        StringBuilder str = new StringBuilder();
        // Truncating to a long drops any fractional part before the text goes to
        // DateUtils3.formatMillis.
        str.append((long)value);
        String dateStr = DateUtils3.formatMillis(decrypt(127, null, null, new byte[]{}).intern(), str.toString());
        StringBuilder builder1 = new StringBuilder();
        builder1.append(DateUtils3.extractDay(dateStr));
        builder1.append(decrypt(127, null, null, new byte[]{}).intern());
        builder1.append(DateUtils3.extractMonth(dateStr));
        String label = builder1.toString();
        // stateB is moved on only after the label is fully built.
        stateB = (stateA + 55) % 128;
        if (stateB % 2 == 0) {
            int trap = 8 / 0;
        }

        return label;
    }
}
