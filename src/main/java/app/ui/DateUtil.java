/*
 * Calendar helpers: building a date with every other field cleared, counting month steps, and
 * checking a from/to period.
 */
package app.ui;

import java.util.Calendar;

public final class DateUtil {

    private static final int MAX_PERIOD_DAYS = 30;

    public static Calendar createDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, so the result is midnight of the given day; month counts
        // from 0.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public static int monthsBetween(Calendar from, Calendar to) {
        // Counts month boundaries and ignores days. For example, year Y month 10 to year Y+1 month
        // 1 gives 12 + 1 - 10 = 3.
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    }

    public static ActionType.ValidationResult checkPeriod(Calendar from, Calendar to) {
        if (from.after(to)) {
            return ActionType.ValidationResult.FAIL_FROMDATE_BIGER_TODATE;
        }
        Calendar limit = (Calendar) from.clone();
        // A to date exactly 30 days after from still passes; any later instant fails.
        limit.add(Calendar.DAY_OF_MONTH, MAX_PERIOD_DAYS);
        if (to.after(limit)) {
            return ActionType.ValidationResult.FAIL_PERIOD;
        }
        return ActionType.ValidationResult.SUCCESS;
    }
}
