/*
 * Opens the activity's time picker for the depart hour when the row is tapped.
 */
package app.ui;

import android.view.View;

final class DepartHourListener implements View.OnClickListener {
    private TourSettingActivity activity;
    DepartHourListener(TourSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TourSettingActivity.showTimePicker(activity, true);
    }
}
