/*
 * Formats left-axis values as a day only. The value is truncated to a long, formatted through
 * DateUtils3 with a pattern from decrypt, and only the extracted day is returned; other axes give
 * null. decrypt copies two char tables and seeds them. It then XORs each input char with a table
 * entry that KeyScheduler updates per position, and with three static keys.
 */
package app.ui;

final class PriceLabelFormatter implements ValueFormatter {
    private static long keyB = 0L;
    private static char keyC;
    private static int keyA = 1392292865;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Both tables are cloned first, so seeding cTables[0] and cTables2[2] and each
     * KeyScheduler.advance call only change the copies. Output char i uses table slot (i + 3) % 4:
     * slot 3 for i = 0 and slot 0 for i = 1.
     */
    private static String decrypt(char[] asciiCodes, char[] reversedIndices, char charTable, char[] charTable2, int byteOffset) {
        stateB = (stateA + 89) % 128;
        char[] cTables = (char[]) charTable2.clone();
        char[] cTables2 = (char[]) reversedIndices.clone();

        cTables[0] = (char)(charTable ^ cTables[0]);
        cTables2[2] = (char)(cTables2[2] + byteOffset);

        char[] result = new char[asciiCodes.length];

        stateA = (stateB + 35) % 128;
        for (int i = 0; i < asciiCodes.length; i++) {
            KeyScheduler.advance(cTables, cTables2, i);
            result[i] = (char)((int)(asciiCodes[i] ^ cTables[(i + 3) % 4] ^ keyB ^ keyA ^ keyC));
        }
        return new String(result);
    }

    @Override
    public final String formatValue(double value, boolean leftAxis) {
        stateB = (stateA + 101) % 128;

        if (leftAxis) {
            StringBuilder builder = new StringBuilder();
            // The value is truncated to a long, so fractions are dropped before the text is
            // formatted.
            builder.append((long)value);
            String day = DateUtils3.extractDay(DateUtils3.formatMillis(decrypt(new char[]{}, new char[]{}, '\u9baf',
                    new char[]{}, -1813716059).intern(), builder.toString()));
            stateB = (stateA + 19) % 128;
            return day;
        }
        return null;
    }
}
