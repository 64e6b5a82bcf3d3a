package app.ui;

import android.view.View;

final class ContinueListener implements View.OnClickListener {
    private TourSettingActivity activity;
    ContinueListener(TourSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
