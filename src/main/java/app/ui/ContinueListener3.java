/*
 * Closes the TourSettingActivity it was built with when the bound view is tapped.
 */
package app.ui;

import android.view.View;

final class ContinueListener3 implements View.OnClickListener {
    private TourSettingActivity activity;
    ContinueListener3(TourSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
