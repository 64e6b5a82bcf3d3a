package app.ui;

import android.view.View;

final class DoneClickListener2 implements View.OnClickListener {
    private DateRangeActivity owner;

    @Override
    public final void onClick(View view) {
        if (DateRangeActivity.access$4100(owner)) {
            DateRangeRecord record = BaseActivity5.dateRangeRecord;
            record.period = new DateRange(DateRangeActivity.access$3900(owner).get(0), DateRangeActivity.access$3900(owner).get(1));
            record.notifyActivities();
            owner.finish();
        }
    }

    DoneClickListener2(DateRangeActivity owner){
        super();
        this.owner = owner;
    }
}
