/*
 * Static helpers for date text. They format and parse with SimpleDateFormat in the default locale
 * and time zone, slice the day and month out of dd/MM text, and show a DatePickerDialog that
 * writes the formatted pick into a TextView.
 */
package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils3 {

    private static final String DAY_PATTERN = "dd/MM/yyyy";
    private static final String TIME_PATTERN = "dd/MM/yyyy HH:mm:ss";

    public static String formatMillis(String pattern, String millis) {
        // millis must be decimal digits; otherwise Long.parseLong throws NumberFormatException.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(millis)));
    }

    public static long parseMillis(String date) {
        try {
            return new SimpleDateFormat(TIME_PATTERN).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Assumes dd/MM layout: chars 0-1 are the day and 3-4 the month. Text shorter than needed
     * throws StringIndexOutOfBoundsException.
     */
    public static String extractDay(String date) {
        return date.substring(0, 2);
    }

    public static String extractMonth(String date) {
        return date.substring(3, 5);
    }

    public static String getToday() {
        return new SimpleDateFormat(DAY_PATTERN).format(new Date());
    }

    public static void showDatePicker(final TextView view, Activity activity, final String pattern) {
        Calendar day = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // Only the date fields are set, so picked keeps the current time of day; the
                // dialog opens on today.
                picked.set(year, month, dayOfMonth);
                view.setText(new SimpleDateFormat(pattern).format(picked.getTime()));
            }
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }
}
