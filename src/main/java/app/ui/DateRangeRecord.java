/*
 * Mutable search state with guest and room defaults; the activities in the list are refreshed on
 * the UI thread whenever setSummary replaces the summary.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DateRangeRecord {
    public transient ArrayList<BaseActivity5> activities = new ArrayList<>();
    public ApiEnums.Category2 kind;
    public Info info;
    public Details2 details;
    public SearchFilters summary;
    public DateRange dateRange;
    public int infantCount;
    public int guestCount = 2;
    public int childCount;
    public int adultCount = 2;
    public int roomCount = 1;

    public List<Integer> childAges = new ArrayList<>();
    // The tour category and type the suggested tours are asked for (nothing in the code sets them).
    public String categoryId;
    public String typeId;

    /**
     * Null and finishing activities are skipped, and each remaining one gets its own
     * ActivityRefresher through runOnUiThread.
     */
    public final void notifyActivities() {
        for (BaseActivity5 baseActivity : this.activities) {
            if (baseActivity != null && !baseActivity.isFinishing()) {
                baseActivity.runOnUiThread(new ActivityRefresher(baseActivity));
            }
        }
    }

    /**
     * Needs dateRange and both of its dates set; truncation means a 23-hour span across a clock
     * change counts as 0 nights.
     */
    public final int getNightCount() {
        return (int) TimeUnit.DAYS.convert(Math.abs(this.dateRange.endDate.getTime() - this.dateRange.startDate.getTime()), TimeUnit.MILLISECONDS);
    }

    /**
     * The field is assigned before notifying, so the refreshed activities read the new summary.
     */
    public final void setSummary(SearchFilters searchFilters) {
        this.summary = searchFilters;
        notifyActivities();
    }
}
