/*
 * Minute picker whose entries are the minutes 0 to 59 in steps of stepMinutes, each built by
 * buildValues through formatValue so every entry shares one display format. findIndex maps a Date
 * to the index of its minute, or of the nearest lower entry. currentValue reads the selected entry
 * back as an int. setItem and notifyChanged pass events on to the optional scroll and change
 * listeners. The class-wide counters sCounter and sSeed are shared by all instances and are
 * rewritten as the methods run.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MinuteSpinner extends AbstractSpinner
{
    private static int sCounter = 1;
    private static int sSeed;
    private static int[] sKeys = {};
    /**
     * Told after setItem stores an item, but only when that item parses as an integer; may stay
     * null.
     */
    OnScrollListener scrollListener;
    /**
     * Told after the superclass has handled a change; may stay null.
     */
    OnChangeListener changeListener;
    /**
     * Gap between listed minutes; resetStep sets it to 1, and setStepMinutes only accepts 1 to 59.
     */
    private int stepMinutes;

    /**
     * Scans the entries in ascending order and returns the index of an exact match. If it reaches
     * a larger entry first, it returns the index before it. Past the end, it returns the last
     * index. With a step of 15 (0, 15, 30, 45), minute 20 stops at 30 and returns 1, and minute 50
     * returns 3.
     */
    @Override
    public final int findIndex(final Date date) {
        final int counter = MinuteSpinner.sSeed + 49;
        MinuteSpinner.sCounter = counter % 128;
        final Calendar calendar;
        final int field;
        if (counter % 2 == 0) {
            calendar = ((CalendarHolder) null).toCalendar(date);
            field = 27;
        }
        else {
            calendar = ((CalendarHolder) null).toCalendar(date);
            // 12 is Calendar.MINUTE.
            field = 12;
        }
        final int minute = calendar.get(field);
        final int size = this.valueList.values.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                return size - 1;
            }
            // Each entry must parse as an integer, otherwise NumberFormatException ends the
            // search.
            final Number value = Integer.valueOf(String.valueOf(this.valueList.values.get(index)));
            if (minute == value.intValue()) {
                final int counter2 = MinuteSpinner.sCounter + 123;
                MinuteSpinner.sSeed = counter2 % 128;
                if (counter2 % 2 != 0) {
                    ((MinuteSpinner) null).superHashCode();
                }
                return index;
            }
            // Because entries ascend, the first larger entry means the minute lies just after the
            // previous one, so the result rounds down; a minute below the first entry would give
            // -1.
            if (minute < value.intValue()) {
                final int counter3 = MinuteSpinner.sSeed + 113;
                MinuteSpinner.sCounter = counter3 % 128;
                final int counter4 = MinuteSpinner.sSeed + 29;
                MinuteSpinner.sCounter = counter4 % 128;
                return index - 1;
            }
            index++;
        }
    }

    /**
     * A non-Date value is formatted directly with the display locale. A Date is first placed in a
     * Calendar so that only its minute is formatted.
     */
    @Override
    protected final String formatValue(final Object format) {
        final int counter = MinuteSpinner.sSeed + 39;
        MinuteSpinner.sCounter = counter % 128;
        if (counter % 2 == 0) {
            final boolean isDate = format instanceof Date;
            final int trap = 6 / 0;
            if (!isDate) {
                return String.format(this.getDisplayLocale(), decodeString(new int[0], 6).intern(), format);
            }
        }
        else if (!(format instanceof Date)) {
            return String.format(this.getDisplayLocale(), decodeString(new int[0], 6).intern(), format);
        }
        final Calendar instance = Calendar.getInstance();
        TimeZone timeZone = ((CalendarHolder) null).timeZone;
        // With no stored zone, the device default zone is used.
        if (timeZone == null) {
            final int counter2 = MinuteSpinner.sCounter + 35;
            MinuteSpinner.sSeed = counter2 % 128;
            if (counter2 % 2 != 0) {
                timeZone = TimeZone.getDefault();
                final int length = ((Object[]) null).length;
            }
            else {
                timeZone = TimeZone.getDefault();
            }
            final int counter3 = MinuteSpinner.sSeed + 73;
            MinuteSpinner.sCounter = counter3 % 128;
        }
        instance.setTimeZone(timeZone);
        instance.setTime((Date) format);
        // Only the minute field (12) of the date reaches the output.
        return String.format(this.getDisplayLocale(), decodeString(new int[0], 6).intern(), instance.get(12));
    }

    /**
     * Stores the item as a String in the superclass, then notifies the scroll listener if one is
     * set.
     */
    @Override
    protected final void setItem(final int n, final Object o) {
        try {
            final int counter = MinuteSpinner.sCounter + 87;
            MinuteSpinner.sSeed = counter % 128;
            final String s;
            final OnScrollListener listener;
            if (counter % 2 == 0) {
                s = (String) o;
                super.setItem(n, s);
                listener = this.scrollListener;
                if (listener == null) {
                    return;
                }
            }
            else {
                s = (String) o;
                super.setItem(n, s);
                listener = this.scrollListener;
                final int length = ((Object[]) null).length;
                if (listener == null) {
                    return;
                }
            }
            // The parsed value is discarded; the call only makes a non-numeric item throw before
            // the listener is told.
            Integer.valueOf(String.valueOf(s));
            listener.onScrollStopped();
            final int counter2 = MinuteSpinner.sSeed + 69;
            MinuteSpinner.sCounter = counter2 % 128;
        }
        catch (Throwable thrown) {
            // Rethrows any throwable unchanged and without wrapping, including checked ones.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Formats the current minute the same way as the list entries, so with a step of 1 it matches
     * one of them.
     */
    @Override
    protected final Object defaultValue() {
        final int counter = MinuteSpinner.sSeed + 65;
        MinuteSpinner.sCounter = counter % 128;
        final Calendar instance = Calendar.getInstance();
        TimeZone timeZone = ((CalendarHolder) null).timeZone;
        if (timeZone == null) {
            final int counter2 = MinuteSpinner.sCounter + 31;
            MinuteSpinner.sSeed = counter2 % 128;
            if (counter2 % 2 == 0) {
                timeZone = TimeZone.getDefault();
            }
            else {
                timeZone = TimeZone.getDefault();
                final int length = ((Object[]) null).length;
            }
        }
        instance.setTimeZone(timeZone);
        final String s = this.formatValue(Integer.valueOf(instance.get(12)));
        final int counter3 = MinuteSpinner.sSeed + 39;
        MinuteSpinner.sCounter = counter3 % 128;
        if (counter3 % 2 != 0) {
            return s;
        }
        final int trap = 55 / 0;
        return s;
    }

    /**
     * Returns the selected entry as an int. Taking (index + size) % size wraps the index: with 4
     * entries, -1 maps to 3 and 5 maps to 1. An empty list yields null, whose text "null" fails to
     * parse with NumberFormatException.
     */
    public final int currentValue() {
        final int counter = MinuteSpinner.sSeed + 21;
        MinuteSpinner.sCounter = counter % 128;
        final AbstractSpinner.ValueList<String> list = this.valueList;
        final int index = this.selectedIndex;
        final int size = list.values.size();
        Object value;
        if (size == 0) {
            value = null;
            final int counter2 = MinuteSpinner.sSeed + 47;
            MinuteSpinner.sCounter = counter2 % 128;
        }
        else {
            value = list.values.get((index + size) % size);
        }
        return Integer.valueOf(String.valueOf(value)).intValue();
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(final int[] array, final int n) {
        final char[] block = new char[4];
        final char[] out = new char[array.length << 1];
        final int[] key = MinuteSpinner.sKeys.clone();
        // Each int carries two chars, high 16 bits first; each pair of ints becomes one four-char
        // block, decrypted with a cloned key so the shared sKeys array is left as it is.
        for (int index = 0; index < array.length; index += 2) {
            final int counter = MinuteSpinner.sSeed + 7;
            MinuteSpinner.sCounter = counter % 128;
            block[0] = (char) (array[index] >> 16);
            block[1] = (char) array[index];
            block[2] = (char) (array[index + 1] >> 16);
            block[3] = (char) array[index + 1];
            BlockCipher.decrypt(block, key, false);
            out[index << 1] = block[0];
            out[(index << 1) + 1] = block[1];
            out[(index << 1) + 2] = block[2];
            out[(index << 1) + 3] = block[3];
        }
        // The output holds two chars per input int, and only the first n of them are kept.
        final String s = new String(out, 0, n);
        final int counter2 = MinuteSpinner.sCounter + 75;
        MinuteSpinner.sSeed = counter2 % 128;
        if (counter2 % 2 == 0) {
            return s;
        }
        ((MinuteSpinner) null).superHashCode();
        return s;
    }

    public MinuteSpinner(final Context context) {
        super(context);
    }

    public MinuteSpinner(final Context context, final AttributeSet set) {
        super(context, set);
    }

    /**
     * Restores a one-minute step without rebuilding the list.
     */
    @Override
    protected final void resetStep() {
        final int counter = MinuteSpinner.sSeed + 83;
        MinuteSpinner.sCounter = counter % 128;
        this.stepMinutes = 1;
        final int counter2 = MinuteSpinner.sSeed + 47;
        MinuteSpinner.sCounter = counter2 % 128;
        if (counter2 % 2 != 0) {
            return;
        }
        ((MinuteSpinner) null).superHashCode();
    }

    /**
     * Walks from 0 to 59 inclusive. A step of 15 gives 0, 15, 30, 45 and a step of 7 gives nine
     * entries ending at 56. The loop relies on the step being positive.
     */
    @Override
    protected final List<String> buildValues() {
        final List<String> list = new ArrayList<>();
        int n = 0;
        while (n <= 59) {
            final int counter = MinuteSpinner.sSeed + 97;
            MinuteSpinner.sCounter = counter % 128;
            list.add(this.formatValue(Integer.valueOf(n)));
            n += this.stepMinutes;
            final int counter2 = MinuteSpinner.sSeed + 107;
            MinuteSpinner.sCounter = counter2 % 128;
        }
        return list;
    }

    /**
     * The superclass is notified first, then the change listener if one is set.
     */
    @Override
    protected final void notifyChanged() {
        final int counter = MinuteSpinner.sCounter + 7;
        MinuteSpinner.sSeed = counter % 128;
        super.notifyChanged();
        final OnChangeListener listener;
        if (counter % 2 != 0) {
            listener = this.changeListener;
            final int trap = 96 / 0;
            if (listener == null) {
                return;
            }
        }
        else {
            listener = this.changeListener;
            if (listener == null) {
                return;
            }
        }
        listener.onValueChanged();
        final int counter2 = MinuteSpinner.sCounter + 83;
        MinuteSpinner.sSeed = counter2 % 128;
    }

    @Override
    public void setDefault(final Object o) {
        final int counter = MinuteSpinner.sCounter + 89;
        MinuteSpinner.sSeed = counter % 128;
        this.setDefault((String) o);
        final int counter2 = MinuteSpinner.sCounter + 29;
        MinuteSpinner.sSeed = counter2 % 128;
    }

    /**
     * Parses the text and reformats it so the default matches the list's formatting; text that is
     * not a number is ignored without error.
     */
    public void setDefault(final String s) {
        final int counter = MinuteSpinner.sSeed + 59;
        MinuteSpinner.sCounter = counter % 128;
        final boolean even = counter % 2 == 0;
        try {
            if (!even) {
                super.setDefault(this.formatValue(Integer.valueOf(Integer.parseInt(s))));
                return;
            }
            super.setDefault(this.formatValue(Integer.valueOf(Integer.parseInt(s))));
        }
        catch (Exception ex) {
            return;
        }
        try {
            ((MinuteSpinner) null).superHashCode();
        }
        catch (Exception ex) {
        }
    }

    /**
     * Values outside 1 to 59 are ignored silently. A valid step rebuilds the entries through
     * refreshValues.
     */
    public void setStepMinutes(final int stepMinutes) {
        final int counter = MinuteSpinner.sSeed + 99;
        MinuteSpinner.sCounter = counter % 128;
        if (stepMinutes < 60 && stepMinutes > 0) {
            this.stepMinutes = stepMinutes;
            this.refreshValues();
            final int counter2 = MinuteSpinner.sSeed + 125;
            MinuteSpinner.sCounter = counter2 % 128;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the change notice after each notifyChanged.
     */
    public interface OnChangeListener
    {
        void onValueChanged();
    }

    /**
     * Receives the notice after each numeric setItem.
     */
    public interface OnScrollListener
    {
        void onScrollStopped();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
