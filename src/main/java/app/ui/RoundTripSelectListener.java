/*
 * Switches the trip form to round-trip, the mirror of the one-way listener. It highlights the
 * round-trip label and tick icon, greys the one-way ones, shows the return section and round-trip
 * calendar, hides the one-way calendar, and records KhuHoi as the trip type.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Utils.Enums;

final class RoundTripSelectListener implements View.OnClickListener {
    private EditTripActivity editTrip;

    RoundTripSelectListener(EditTripActivity editTrip) {
        this.editTrip = editTrip;
    }

    @Override
    public final void onClick(View v) {
        editTrip.oneWayText.setTextColor(editTrip.getResources().getColor(R.color.vt_gray));
        editTrip.twoWayText.setTextColor(editTrip.getResources().getColor(R.color.vt_black));
        editTrip.oneWayIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
        editTrip.twoWayIcon.setImageDrawable(AppUtils3.getThemedDrawable(editTrip, R.attr.attrIconTickOval));
        // 0 is View.VISIBLE and 8 is View.GONE.
        editTrip.returnLayout.setVisibility(0);
        editTrip.twoWayCalendar.setVisibility(0);
        editTrip.oneWayCalendar.setVisibility(8);
        editTrip.tripType = Enums.KIEUDICHUYEN.KhuHoi;
    }
}
