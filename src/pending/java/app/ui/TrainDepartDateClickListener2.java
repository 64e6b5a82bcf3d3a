package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

final class TrainDepartDateClickListener2 implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainDepartDateClickListener2(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        TrainBookingActivity.access$4200(this.activity, Enums.KIEUNGAY.NgayDi);
        TrainBookingActivity.access$6200(this.activity);
        TicketNavigator.launchDateSelection(this.activity, TrainBookingActivity.access$3700(this.activity), TrainBookingActivity.access$3300(this.activity), TrainBookingActivity.access$4800(this.activity), Enums.ACTIVITY_REQUESTCODE.OPENTIME);
    }
}
