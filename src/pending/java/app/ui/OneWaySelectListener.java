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
        EditTripActivity.getOneWayLabel(editTrip).setTextColor(editTrip.getResources().getColor(R.color.vt_black));
        EditTripActivity.getRoundTripLabel(editTrip).setTextColor(editTrip.getResources().getColor(R.color.vt_gray));
        EditTripActivity.getOneWayIcon(editTrip).setImageDrawable(AppUtils3.getThemedDrawable(editTrip, R.attr.attrIconTickOval));
        EditTripActivity.getRoundTripIcon(editTrip).setImageResource(R.drawable.vt_datve_ic_unselect);
        EditTripActivity.getRoundTripLayout(editTrip).setVisibility(8);
        EditTripActivity.getRoundTripDateLayout(editTrip).setVisibility(8);
        EditTripActivity.getOneWayDateLayout(editTrip).setVisibility(0);
        EditTripActivity.setTripType(editTrip, Enums.KIEUDICHUYEN.MotChieu);
    }
}
