/*
 * Holds the state of one calendar day: its date, day number, flags, price and status. The
 * constructor sets every field. Some fields stay package-visible and mutable (price, priceValue,
 * selected, inMonth, status), so other classes in the package can update them in place. enabled
 * and weekend are fixed once built.
 */
package app.ui;

import java.util.Date;

final class CalendarDay2 {

    /**
     * XORed into each decoded char, of which only the low 16 bits matter.
     */
    private static long sKey = -8276593967746277596L;

    final Date date;
    final int dayOfMonth;
    /**
     * Left mutable so the price can be attached or replaced after the day is built.
     */
    DayPrice price;
    Double priceValue;
    boolean selected;
    boolean inMonth;
    int status;

    private final boolean enabled;
    private final boolean weekend;
    private boolean current;
    private boolean holiday;
    private boolean highlighted;

    // XOR-decodes an embedded string with the given key
    private static String decodeString(char[] chars, int key) {
        char[] result = new char[chars.length];
        for (int i = 0; i < chars.length; ++i) {
            result[i] = (char) (chars[i] ^ i * key ^ sKey);
        }
        return new String(result);
    }

    /**
     * The smallDot argument is stored as highlighted. The arguments follow a different order from
     * the fields, so check their positions when adding a call.
     */
    CalendarDay2(Date date, boolean enabled, boolean selected, boolean inMonth, boolean weekend, boolean current,
                 int dayOfMonth, DayPrice price, boolean holiday, boolean smallDot, int status, Double priceValue) {
        this.date = date;
        this.enabled = enabled;
        this.selected = selected;
        this.current = current;
        this.inMonth = inMonth;
        this.weekend = weekend;
        this.holiday = holiday;
        this.highlighted = smallDot;
        this.status = status;
        this.dayOfMonth = dayOfMonth;
        this.price = price;
        this.priceValue = priceValue;
    }

    final boolean isCurrent() {
        return this.current;
    }

    public final boolean isHoliday() {
        return this.holiday;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isWeekend() {
        return this.weekend;
    }

    public final boolean isInMonth() {
        return this.inMonth;
    }

    @Override
    public final String toString() {
        // Joins decoded labels with date, dayOfMonth, enabled, inMonth, weekend, selected, current
        // and price. holiday, highlighted, status and priceValue are not part of the text.
        return decodeString(new char[0], 52051).intern() + this.date + decodeString(new char[0], 16567).intern() + this.dayOfMonth + decodeString(new char[0], 52541).intern() + this.enabled + decodeString(new char[0], 13627).intern() + this.inMonth + decodeString(new char[0], 9901).intern() + this.weekend + decodeString(new char[0], 23131).intern() + this.selected + decodeString(new char[0], 49921).intern() + this.current + decodeString(new char[0], 15919).intern() + this.price + '}';
    }
}
