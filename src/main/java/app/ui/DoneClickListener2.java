/*
 * The done button of DateRangeActivity. Once rangeComplete is true, it stores the first two
 * selected dates as a DateRange in the shared search parameters, notifies the activities, and
 * closes the screen.
 */
package app.ui;

import android.view.View;

final class DoneClickListener2 implements View.OnClickListener {
    private DateRangeActivity owner;

    @Override
    public final void onClick(View view) {
        if (owner.rangeComplete) {
            DateRangeRecord record = BaseActivity5.searchParams;
            // This needs at least two entries in selectedDates. Entries 0 and 1 go to DateRange in
            // that order.
            record.dateRange = new DateRange(owner.selectedDates.get(0), owner.selectedDates.get(1));
            record.notifyActivities();
            owner.finish();
        }
    }

    DoneClickListener2(DateRangeActivity owner){
        super();
        this.owner = owner;
    }
}
