/*
 * Holds one calendar cell: its date, day number, style and flags for in-month, today, marked,
 * selected and enabled. The constructor sets them all, and only selected, marked and style stay
 * non-final. toString appends each field after a label that decode rebuilds from the static
 * tables.
 */
package app.ui;

import java.util.Date;

final class CalendarDay {
    /**
     * Only decode reads these; it uses byteTable and falls back to shortTable only when byteTable
     * is null.
     */
    private static short[] shortTable;
    private static int charBase = -148507846;
    private static byte[] byteTable = {};
    private static int tableOffset = -982354827;
    private static int lengthBias = 98;
    final Date date;
    private final boolean inMonth;
    private final boolean today;
    private boolean marked;
    boolean selected;
    private final boolean enabled;
    final int dayNumber;
    DayStyle style;

    CalendarDay(Date date, boolean inMonth, boolean today, boolean selected,
                boolean enabled, boolean hasEvent, int dayNumber, DayStyle style) {
        this.date = date;
        this.inMonth = inMonth;
        this.today = today;
        this.marked = hasEvent;
        this.selected = selected;
        this.enabled = enabled;
        this.dayNumber = dayNumber;
        this.style = style;
    }

    public boolean isInMonth() {
        return inMonth;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isSelected() {
        return selected;
    }

    boolean isMarked() {
        return marked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        // Each label is interned, so repeated calls share one String per label.
        return new StringBuilder().append(decode(982354827, 148507923, (short) 0, -99, (byte) 67).intern()).append(date)
                .append(decode(982354852, 148507890, (short) 0, -99, (byte) -55).intern()).append(dayNumber)
                .append(decode(982354860, 148507890, (short) 0, -99, (byte) -41).intern()).append(inMonth)
                .append(decode(982354877, 148507890, (short) 0, -99, (byte) 93).intern()).append(selected)
                .append(decode(982354890, 148507890, (short) 0, -99, (byte) 27).intern()).append(enabled)
                .append(decode(982354900, 148507890, (short) 0, -99, (byte) -36).intern()).append(today)
                .append(decode(982354915, 148507890, (short) 0, -99, (byte) 77).intern()).append(marked)
                .append(decode(982354931, 148507890, (short) 0, -99, (byte) -97).intern()).append(style)
                .append('}').toString();
    }

    // Rebuilds a string by walking the lookup table backwards and accumulating character deltas.
    private static String decode(int offset, int firstChar, short delta, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        // A count of -1 switches to a length stored in the table; every call in toString passes
        // -99, which lengthBias 98 turns into -1.
        int count = length + lengthBias;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[tableOffset + offset] + lengthBias);
            } else {
                count = (short) (shortTable[tableOffset + offset] + lengthBias);
            }
        }
        if (count > 0) {
            // The length entry comes first, so the deltas start one slot after it and are read
            // from the highest index downward, count - 1 of them for count characters.
            int index = offset + count - 2 + tableOffset + (fromTable ? 1 : 0);
            // The first character needs no table entry.
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[index--] + delta);
                } else {
                    step = (short) (shortTable[index--] + delta);
                }
                // Each character is the previous one plus the adjusted, masked delta, so an error
                // in one delta shifts every later character.
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
