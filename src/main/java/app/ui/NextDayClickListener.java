/*
 * Handles the "tomorrow" shortcut. It takes now, drops whatever fields dateFormat does not print,
 * adds one day, and writes selectedDate, displayDate, dateLabel and the tvMonth text on the
 * editor. It also applies the same highlight as the tomorrow branch of
 * EditTripInfoActivity.showDate.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

import java.text.ParseException;
import java.util.Calendar;

final class NextDayClickListener implements View.OnClickListener {
    private static int[] key = {};
    private EditTripInfoActivity activity;

    NextDayClickListener(EditTripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // Formatting and then parsing resets any fields the date pattern does not print; if
        // parsing fails, the calendar keeps the current time.
        String str = activity.dateFormat.format(calendar.getTime());
        try {
            calendar.setTime(activity.dateFormat.parse(str));
        } catch (ParseException ex) {
        }
        // Calendar.add rolls over month and year ends, so the last day of a month moves to the 1st
        // of the next.
        calendar.add(Calendar.DATE, 1);
        // Short weekday, then a one-character separator, then the short date, the same shape
        // showDate gives tvMonth.
        String hainnam = DateUtils5.getShortDayOfWeekName(calendar.getTime(), activity)
                + decode(new int[]{978751673, 1652867921}, 1).intern() + activity.dateFormat.format(calendar.getTime());
        // Written to the editor, which passes it to the date picker and returns it from
        // onTaskFailed.
        activity.selectedDate = calendar.getTime();
        activity.tvMonth.setText(hainnam);

        activity.displayDate = activity.displayDateFormat.format(calendar.getTime());
        activity.tvTomorrow.setTextColor(activity.getResources().getColor(R.color.vxr_white));
        activity.tvToday.setTextColor(activity.getResources().getColor(R.color.vxr_black));
        activity.tvCurrentDate.setTextColor(activity.getResources().getColor(R.color.vxr_black));
        activity.tvMonth2.setTextColor(activity.getResources().getColor(R.color.vxr_white));
        String haiNam = DateUtils5.getDayOfWeekName(calendar.getTime(), activity);
        // Length 2 keeps two of the four chars decoded from the pair of ints.
        String lbl_dateofweek = decode(new int[]{1898968230, 591129690}, 2).intern();

        activity.dateLabel = haiNam + lbl_dateofweek + activity.dateFormat.format(calendar.getTime());//display ngay thang na
        activity.todayLayout.setSelected(false);
        activity.nextDayLayout.setSelected(true);
    }

    // Decodes an obfuscated string stored as pairs of packed ints
    private static String decode(int[] data, int length) {
        // Splits each int into two chars, high 16 bits first, and runs each group of four through
        // BlockCipher with a cloned key. data.length must be even, and the output is cut to
        // `length` chars.
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] keyCopy = (int[]) key.clone();
        int i = 0;
        while (i < data.length) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.process(block, keyCopy, false);
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
            i += 2;
        }
        return new String(out, 0, length);
    }
}
