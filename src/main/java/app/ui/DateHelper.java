/*
 * Static date helpers over SimpleDateFormat and Calendar. They format timestamps in a locale
 * chosen from the configured app language, parse strings into millis, Date or Calendar with
 * fallbacks instead of exceptions, and compare days and hours. The string-to-string converters run
 * parseMillis and then formatTime, using patterns from decode, which feeds char pairs through
 * CharCipher2.transform with the key fields.
 */
package app.ui;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateHelper {

    public static String formatTime(long timestamp, String format) {
        Locale locale;
        // The locale depends on whether the configured language equals the VN language value, and
        // both branches build it from a decode result.
        if (AppConfig6.instance.config.language.equals(AppConstants.Language.VN.getValue())) {
            locale = new Locale(decode(new char[]{}, 2).intern());
        } else {
            locale = new Locale(decode(new char[]{}, 2).intern());
        }
        // A fresh formatter per call keeps SimpleDateFormat, which holds mutable state, from being
        // shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);

        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        return sdf.format(instance.getTime());
    }

    /**
     * The difference is absolute, so start and end may come in either order; a parse failure on
     * either string yields 0.
     */
    private static long millisBetween(String startDate, String endDate, String pattern) {
        try {
            return Math.abs(new SimpleDateFormat(pattern).parse(endDate).getTime() - new SimpleDateFormat(pattern).parse(startDate).getTime());
        } catch (ParseException ignored) {
            return 0L;
        }
    }

    public static String normalizeDate(String dateString) {
        return formatTime(parseMillis(dateString, decode(new char[]{}, 10).intern()).longValue(), decode(new char[]{}, 10).intern());
    }

    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format)
                .format(date.getTime());
    }

    /**
     * convert truncates, so 47 hours (169200000 ms) gives 1 day, and unparseable input gives 0.
     */
    public static long daysBetween(String startDateStr, String endDateStr, String pattern) {
        return TimeUnit.DAYS.convert(millisBetween(startDateStr, endDateStr, pattern), TimeUnit.MILLISECONDS);
    }

    /**
     * TextUtils.isEmpty also catches null, so null, empty or unparseable input returns 0, which
     * callers then format as timestamp 0.
     */
    private static Long parseMillis(String dateString, String pattern) {
        if (!TextUtils.isEmpty(dateString)) {
            try {
                return new SimpleDateFormat(pattern).parse(dateString).getTime();
            } catch (ParseException ignored) {
            }
        }
        return Long.valueOf(0L);
    }

    /**
     * Only hour and minute are set, so the date, seconds and milliseconds keep the current
     * moment's values.
     */
    public static String formatTimeOfDay(int hourOfDay, int minute, String outputFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        return new SimpleDateFormat(outputFormat).format(calendar.getTime());
    }

    public static String convertDateFormat(String dateString) {
        long longValue;
        String str;
        longValue = parseMillis(dateString, decode(new char[]{}, 10).intern()).longValue();
        str = decode(new char[]{}, 5);
        return formatTime(longValue, str.intern());
    }

    /**
     * Returns false at once when now is given and falls on the same calendar day; otherwise the
     * gap is measured against a fresh current time, not against now. Division truncates: 6 h 30
     * min gives hours 6 and 390 minutes, so true; 5 h 59 min gives hours 5, so false. Any gap of
     * six whole hours or more returns true.
     */
    public static boolean isMoreThanSixHoursAhead(Date otherDate, Date now) {
        if (now != null && isSameDay(otherDate, now)) {
            return false;
        }
        Date date = new Date();
        long time = otherDate.getTime() - date.getTime();
        long hours = time / 3600000;
        boolean mresult = false;
        if (hours == 6 && time / 60000 > 1) {
            mresult = true;
        }
        return hours > 6 || mresult;
    }

    public static String reformatDateWithOffset(String dateString) {
        long longValue;
        String pattern;
        longValue = parseMillis(dateString, decode(new char[]{}, 10).intern()).longValue();
        pattern = decode(new char[]{}, 10);
        return formatTime(longValue, pattern.intern());
    }

    /**
     * On a parse failure the current date is returned instead of an exception.
     */
    public static Date parseDate(String dateToParse, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            return simpleDateFormat.parse(dateToParse);
        } catch (ParseException ignored) {
            return new Date();
        }
    }

    /**
     * On a parse failure the calendar keeps the current time it was created with.
     */
    public static Calendar parseCalendar(String dateToParse, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(dateToParse));
        } catch (ParseException ignored) {
        }
        return calendar;
    }

    public static boolean isToday(long timeInMillis) {
        return DateUtils.isToday(timeInMillis);
    }

    /**
     * The deprecated Date getters read the fields in the default time zone, so day boundaries are
     * local ones.
     */
    public static boolean isSameDay(Date from, Date to) {
        return from.getYear() == to.getYear()
                && from.getMonth() == to.getMonth()
                && from.getDate() == to.getDate();
    }

    /**
     * Works on pairs, so chars must have even length; the keys go to transform in the order C, E,
     * D, A, and the result is the first len chars.
     */
    private static String decode(char[] chars, int len) {
        char[] result = new char[chars.length];
        char[] part = new char[2];

        for (int i = 0; i < chars.length; i += 2) {
            part[0] = chars[i];
            part[1] = chars[i + 1];
            CharCipher2.transform(part, keyC, keyE, keyD, keyA);
            result[i] = part[0];
            result[i + 1] = part[1];
        }

        return new String(result, 0, len);
    }

    private static char keyC = '\u811f';
    private static char keyD = '\ufc7e';
    private static char keyE = '\ua469';
    private static char keyA = '\u6625';
}
