/*
 * Switches the trip form to one-way. It highlights the one-way label and tick icon, greys the
 * round-trip label and icon, hides the return section and round-trip calendar, shows the one-way
 * calendar, and records MotChieu as the trip type.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Utils.Enums;

final class OneWaySelectListener implements View.OnClickListener {
    private EditTripActivity editTrip;

    OneWaySelectListener(EditTripActivity editTrip) {
        this.editTrip = editTrip;
    }

    @Override
    public final void onClick(View v) {
        editTrip.oneWayText.setTextColor(editTrip.getResources().getColor(R.color.vt_black));
        editTrip.twoWayText.setTextColor(editTrip.getResources().getColor(R.color.vt_gray));
        editTrip.oneWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(editTrip, R.attr.attrIconTickOval));
        editTrip.twoWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
        // 8 is View.GONE; the 0 below is View.VISIBLE.
        editTrip.returnLayout.setVisibility(8);
        editTrip.twoWayCalendar.setVisibility(8);
        editTrip.oneWayCalendar.setVisibility(0);
        editTrip.tripType = Enums.KIEUDICHUYEN.MotChieu;
    }
}
