/*
 * Switches the train booking form to one-way trips: it highlights the one-way label and tick icon,
 * greys out the round-trip option, and records MotChieu as the trip type.
 */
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
        this.activity.oneWayText.setTextColor(this.activity.getResources().getColor(R.color.vt_black));
        this.activity.twoWayText.setTextColor(this.activity.getResources().getColor(R.color.vt_gray));
        this.activity.oneWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(this.activity, R.attr.attrIconTickOval));
        this.activity.twoWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
        // 8 is View.GONE and 0 is View.VISIBLE, so the return-date row and the round-trip calendar
        // icon disappear while the one-way calendar icon shows.
        this.activity.returnDateLayout.setVisibility(8);
        this.activity.twoWayCalendarIcon.setVisibility(8);
        this.activity.oneWayCalendarIcon.setVisibility(0);
        this.activity.tripType = Enums.KIEUDICHUYEN.MotChieu;
    }
}
