/*
 * Formats left-axis chart values as a day and month label: the value is truncated to a long,
 * formatted through DateUtils3.formatMillis with a pattern built by decrypt, and the extracted day
 * and month are joined by a separator that decrypt also builds. Any other axis gets null. The
 * static counters stateA and stateB are shared by both methods, and each call moves them on modulo
 * 128; some branches depend on whether stateA is even.
 */
package app.ui;

final class BalanceLabelFormatter implements ValueFormatter {
    private static int stateA = 1;
    private static int stateB = 0;
    private static char[] keyTable = {};

    /**
     * Builds a string from a slice of keyTable. layout holds start, length, offset and rotation in
     * that order. The steps always run in the same order (bit rebuild, rotation, reversal, offset
     * subtraction), so moving any of them changes the text produced.
     */
    private static String decrypt(boolean reverse, int[] layout, byte[] bits) {
        stateA = (stateB + 95) % 128;
        int position = 0;
        int start = layout[0];
        int length = layout[1];
        int offset = layout[2];
        int rotation = layout[3];
        char[] keyCopy = keyTable;
        char[] chCopy_ = new char[length];
        System.arraycopy(keyCopy, start, chCopy_, 0, length);

        if (bits != null) {
            char[] destArr = new char[length];
            char prev = 0;

            // Each output char is twice the input char, plus that position's bit, minus the
            // previous output char. Because prev links the positions, char i depends on every char
            // before it. Example: inputs 3 and 4 with bits 1 and 0 give 7, then 8 - 7 = 1.
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    destArr[i] = (char) ((chCopy_[i] << 1) + 1 - prev);
                } else {
                    destArr[i] = (char) ((chCopy_[i] << 1) - prev);
                }
                prev = destArr[i];
            }

            chCopy_ = destArr;
        }

        if (rotation > 0) {
            char[] destArr = new char[length];
            System.arraycopy(chCopy_, 0, destArr, 0, length);
            // This is a left rotation: the first rotation chars move to the end. Example: length 5
            // and rotation 2 give split 3, which turns ABCDE into CDEAB.
            int split = length - rotation;
            System.arraycopy(destArr, 0, chCopy_, split, rotation);
            System.arraycopy(destArr, rotation, chCopy_, 0, split);
        }

        if (reverse) {
            char[] destArr = new char[length];
            for (int i = 0; i < length; i++) {
                destArr[i] = chCopy_[length - i - 1];
            }
            chCopy_ = destArr;
        }

        // The offset is read again from layout[2] and subtracted from every char. A zero or
        // negative offset leaves the chars unchanged.
        if (offset > 0) {
            for (; position < length; position++) {
                chCopy_[position] -= layout[2];
            }
        }

        String text = new String(chCopy_);
        stateB = (stateA + 75) % 128;
        return text;
    }

    @Override
    public final String formatValue(double value, boolean leftAxis) {
        stateA = (stateB + 123) % 128;

        if (stateA % 2 == 0) {
            // Deliberate fault on this counter state
            int trap = 31 / 0;
        }

        if (leftAxis) {
            StringBuilder dateStr = new StringBuilder();
            // The double is truncated to a long, so fractions never reach DateUtils3.formatMillis.
            // The long is passed as decimal text.
            dateStr.append((long) value);
            String vai = DateUtils3.formatMillis(decrypt(true, new int[]{}, new byte[]{}).intern(), dateStr.toString());
            StringBuilder vai2 = new StringBuilder();

            // The day is appended first, then the separator, then the month.
            vai2.append(DateUtils3.extractDay(vai));
            vai2.append(decrypt(true, new int[]{}, new byte[]{}).intern());
            vai2.append(DateUtils3.extractMonth(vai));
            return vai2.toString();
        }

        // Values that are not on the left axis get no label, and null is returned for them.
        stateA = (stateB + 39) % 128;
        if (stateA % 2 == 0) {
            ((BalanceLabelFormatter) null).hashCode();
        }
        return null;
    }
}
