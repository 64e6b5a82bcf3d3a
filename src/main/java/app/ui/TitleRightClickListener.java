/*
 * When the header's right icon is tapped, opens the history filter screen from the current
 * activity, passing the filter now applied.
 */
package app.ui;

import android.view.View;

final class TitleRightClickListener implements View.OnClickListener {

    private BookingHistoryActivity activity;

    TitleRightClickListener(BookingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityNavigator.openHistoryFilter(BaseActivity5.currentActivity(), this.activity.request);
    }
}
