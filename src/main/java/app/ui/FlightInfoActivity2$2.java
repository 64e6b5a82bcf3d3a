/*
 * Click handler that flips customerList between visible (0) and gone (8), setting customerImage to
 * ic_chung_morong_1 when hiding and ic_chung_thugon_1 when showing.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class FlightInfoActivity2$2 implements View.OnClickListener {
    private FlightInfoActivity2 activity;

    FlightInfoActivity2$2(FlightInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.customerList.getVisibility() == 0) {
            this.activity.customerImage.setImageResource(R.drawable.ic_chung_morong_1);
            this.activity.customerList.setVisibility(8);
            return;
        }
        this.activity.customerImage.setImageResource(R.drawable.ic_chung_thugon_1);
        this.activity.customerList.setVisibility(0);
    }
}
