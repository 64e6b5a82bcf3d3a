/*
 * Holds a year, month, anchor date and mutable label for one calendar month. toString joins those
 * values behind label strings that decode rebuilds.
 */
package app.ui;

import java.util.Date;

final class CalendarMonthKey {
    /**
     * These static masks are XORed into every decoded character along with the key stream.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar = '\ub941';
    final int year;
    final int month;
    final Date anchorDate;
    String label;

    CalendarMonthKey(int year, int month, Date anchorDate, String label) {
        this.year = year;
        this.month = month;
        this.anchorDate = anchorDate;
        this.label = label;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(decode(new char[]{}, new char[]{}, '\0', new char[]{}, 1213429835).intern())
                .append(label).append('\'')
                .append(decode(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern()).append(year)
                .append(decode(new char[]{}, new char[]{}, '\0', new char[]{}, -1880506241).intern())
                .append(month).append('}').toString();
    }

    // XORs each character with a rolling key advanced by KeyStream and the static masks.
    private static String decode(char[] data, char[] state, char seed, char[] key, int shift) {
        // Cloning leaves the caller's key and state arrays unchanged, so each call applies its
        // seed and shift to the same starting inputs.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = data.length;
        char[] result = new char[length];
        for (int n = 0; n < length; n++) {
            KeyStream.advance(keyCopy, stateCopy, n);
            // Each output character takes the key slot at (n + 3) % 4, so the slots cycle 3, 0, 1,
            // 2 as n counts 0, 1, 2, 3.
            result[n] = (char) (int) (keyCopy[(n + 3) % 4] ^ data[n] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }
}
