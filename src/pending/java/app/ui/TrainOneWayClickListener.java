package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Utils.Enums;

final class TrainOneWayClickListener implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainOneWayClickListener(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        TrainBookingActivity.access$4700(this.activity).setTextColor(this.activity.getResources().getColor(R.color.vt_black));
        TrainBookingActivity.access$4600(this.activity).setTextColor(this.activity.getResources().getColor(R.color.vt_gray));
        TrainBookingActivity.access$4500(this.activity).setImageDrawable(AppUtils3.getThemedDrawable(this.activity, R.attr.attrIconTickOval));
        TrainBookingActivity.access$5000(this.activity).setImageResource(R.drawable.vt_datve_ic_unselect);
        TrainBookingActivity.access$5600(this.activity).setVisibility(8);
        TrainBookingActivity.access$5300(this.activity).setVisibility(8);
        TrainBookingActivity.access$4900(this.activity).setVisibility(0);
        TrainBookingActivity.access$3800(this.activity, Enums.KIEUDICHUYEN.MotChieu);
    }
}
