/*
 * A wheel of the 24 hours of a day, labelled "0" to "23", that preselects the current hour.
 * AbstractSpinner handles selection, and this class supplies the values, the default and the
 * parsing.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// The hour wheel of the hotel's time picker (written from its callers, beside MinuteSpinner): the hours of a day.
public class HourWheelView extends AbstractSpinner<String> {

    public HourWheelView(Context context) {
        super(context);
    }

    public HourWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, because the hour list has a fixed step of one.
     */
    @Override
    protected void resetStep() {
    }

    @Override
    protected List<String> buildValues() {
        List<String> hours = new ArrayList<>();
        // Labels are unpadded, e.g. 7 becomes "7", not "07".
        for (int hour = 0; hour < 24; hour++) {
            hours.add(String.valueOf(hour));
        }
        return hours;
    }

    @Override
    protected String defaultValue() {
        // Takes the hour from the device clock in 24-hour form, e.g. 14:35 gives "14".
        return String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
    }

    @Override
    public void setDefault(String hour) {
        // Parses and reprints the hour, so "07" becomes "7" and matches a label from buildValues;
        // a non-numeric string throws NumberFormatException.
        super.setDefault(String.valueOf(Integer.parseInt(hour)));
    }

    public int getSelectedHour() {
        // Reads the label at selectedIndex back as an int, so selectedIndex must be within
        // valueList.values.
        return Integer.parseInt(valueList.values.get(selectedIndex));
    }
}
