package app.ui;

import android.view.View;

final class TrainBookingActivity$14 implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainBookingActivity$14(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
