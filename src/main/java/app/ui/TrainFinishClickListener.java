/*
 * Click handler that closes the train booking activity by calling finish on it.
 */
package app.ui;

import android.view.View;

final class TrainFinishClickListener implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainFinishClickListener(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
