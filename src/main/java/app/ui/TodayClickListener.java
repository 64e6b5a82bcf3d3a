/*
 * Handles the "today" shortcut. It resets the editor to the calendar captured in onCreate, not to
 * a fresh "now", so a screen left open past midnight still treats its opening day as today. It
 * writes displayDate, selectedDate, the tvMonth text and dateLabel on the editor, and applies the
 * today highlight used by EditTripInfoActivity.showDate.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class TodayClickListener implements View.OnClickListener {

    /**
     * These four chars go to BlockCipher.transform in the order key1, key2, key3, key4, which is
     * not the order they are declared in.
     */
    private static char key1 = '\u6d7a';
    private static char key3 = '\ub95b';
    private static char key4 = '\u0489';
    private static char key2 = '\uc70d';
    private EditTripInfoActivity activity;

    TodayClickListener(EditTripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String dayOfWeek = DateUtils5.getShortDayOfWeekName(activity.calendar.getTime(), activity)
                + decodeChunks(new char[]{}, 1).intern() + activity.dateFormat.format(activity.calendar.getTime());

        activity.displayDate = activity.displayDateFormat.format(activity.calendar.getTime());
        activity.selectedDate = activity.calendar.getTime();
        activity.tvMonth.setText(dayOfWeek);//thứ ngày tháng
        activity.tvTomorrow.setTextColor(activity.getResources().getColor(R.color.vxr_black));
        activity.tvToday.setTextColor(activity.getResources().getColor(R.color.vxr_white));
        activity.tvCurrentDate.setTextColor(activity.getResources().getColor(R.color.vxr_white));
        activity.tvMonth2.setTextColor(activity.getResources().getColor(R.color.vxr_black));

        // The full weekday name here matches the dateLabel shape that showDate and the tomorrow
        // listener build.
        String haiNam = DateUtils5.getDayOfWeekName(activity.calendar.getTime(), activity)
                + decodeChunks(new char[]{}, 2).intern() + activity.dateFormat.format(activity.calendar.getTime());
        activity.dateLabel = haiNam;//display ngay thang nam

        activity.todayLayout.setSelected(true);
        activity.nextDayLayout.setSelected(false);
    }

    // Decodes an obfuscated string two characters at a time
    private static String decodeChunks(char[] val, int n) {
        // Works through val in pairs, so val.length must be even; `n` then cuts the result to its
        // first n chars.
        char[] buf = new char[val.length];
        char[] tmp = new char[2];
        int i = 0;
        while (i < val.length) {
            tmp[0] = val[i];
            tmp[1] = val[i + 1];
            // transform works on tmp in place; its two chars are then copied to the same positions
            // in buf.
            BlockCipher.transform(tmp, key1, key2, key3, key4);
            buf[i] = tmp[0];
            buf[i + 1] = tmp[1];
            i += 2;
        }

        return new String(buf, 0, n);
    }

}
