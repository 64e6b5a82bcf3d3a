/*
 * Click handler that starts the activity's seat request through requestSeats.
 */
package app.ui;

import android.view.View;

final class SeatButtonListener implements View.OnClickListener {
    private CheckinContinueActivity activity;

    SeatButtonListener(CheckinContinueActivity ye) {
        activity = ye;

    }

    @Override
    public final void onClick(View view) {
        CheckinContinueActivity.requestSeats(activity);
    }
}
