package app.ui;

import android.view.View;

final class TrainBookingActivity$1 implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainBookingActivity$1(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        TrainBookingActivity.access$5100(this.activity);
    }
}
