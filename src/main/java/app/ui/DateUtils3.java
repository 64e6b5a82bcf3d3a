package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils3 {

    private static final String DAY_PATTERN = "dd/MM/yyyy";
    private static final String TIME_PATTERN = "dd/MM/yyyy HH:mm:ss";

    public static String formatMillis(String pattern, String millis) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(millis)));
    }

    public static long parseMillis(String date) {
        try {
            return new SimpleDateFormat(TIME_PATTERN).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String extractDay(String date) {
        return date.substring(0, 2);
    }

    public static String extractMonth(String date) {
        return date.substring(3, 5);
    }

    public static String getToday() {
        return new SimpleDateFormat(DAY_PATTERN).format(new Date());
    }
}
