/*
 * Opens the activity's time picker for the return hour when the row is tapped.
 */
package app.ui;

import android.view.View;

final class ReturnHourListener implements View.OnClickListener {
    private TourSettingActivity activity;
    ReturnHourListener(TourSettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        TourSettingActivity.showTimePicker(activity, false);
    }
}
