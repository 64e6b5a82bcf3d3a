/*
 * Maps the checked radio button to a range code from 1 to 4 on the activity and reloads its data.
 * The code is sent with the request, and handleError uses it to pick the chart container to show.
 */
package app.ui;

import android.widget.RadioGroup;

import com.brarador.Agribank3g.R;

final class DayRangeCheckListener implements RadioGroup.OnCheckedChangeListener {
    private MarketDetailActivity2 activity;

    DayRangeCheckListener(MarketDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radiongay_1) {
            activity.selectedRange = 1;
        } else if (checkedId == R.id.radiongay_7) {
            activity.selectedRange = 2;
        } else if (checkedId == R.id.radiongay_30) {
            activity.selectedRange = 3;
        } else if (checkedId == R.id.radiongay_90) {
            activity.selectedRange = 4;
        }

        // An unrecognised id keeps the previous range, but the data is still reloaded.
        activity.loadData();
    }
}
