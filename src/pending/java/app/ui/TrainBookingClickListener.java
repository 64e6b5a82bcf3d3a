/*
 * Passes a click to TrainBookingActivity through its access$5100 accessor and ignores which view
 * was clicked.
 */
package app.ui;

import android.view.View;

final class TrainBookingClickListener implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainBookingClickListener(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        TrainBookingActivity.access$5100(this.activity);
    }
}
