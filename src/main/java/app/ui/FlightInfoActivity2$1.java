/*
 * Expands or collapses the flight section of FlightInfoActivity2 when its flight image is clicked.
 * If flightList is visible (0), the list and the llHeaderInfo header are set gone (8) and
 * ic_chung_morong_1 is shown; otherwise both become visible and ic_chung_thugon_1 is shown.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class FlightInfoActivity2$1 implements View.OnClickListener {
    private FlightInfoActivity2 activity;

    FlightInfoActivity2$1(FlightInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.flightList.getVisibility() == 0) {
            this.activity.flightList.setVisibility(8);
            this.activity.findViewById(R.id.llHeaderInfo).setVisibility(8);
            this.activity.flightImageView.setImageResource(R.drawable.ic_chung_morong_1);
            // Returning here stops the show branch below from undoing the hide.
            return;
        }
        this.activity.flightList.setVisibility(0);
        this.activity.findViewById(R.id.llHeaderInfo).setVisibility(0);
        this.activity.flightImageView.setImageResource(R.drawable.ic_chung_thugon_1);
    }
}
