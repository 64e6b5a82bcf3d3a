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
        EditTripActivity.getOneWayLabel(editTrip).setTextColor(editTrip.getResources().getColor(R.color.vt_gray));
        EditTripActivity.getRoundTripLabel(editTrip).setTextColor(editTrip.getResources().getColor(R.color.vt_black));
        EditTripActivity.getOneWayIcon(editTrip).setImageResource(R.drawable.vt_datve_ic_unselect);
        EditTripActivity.getRoundTripIcon(editTrip).setImageDrawable(AppUtils3.getThemedDrawable(editTrip, R.attr.attrIconTickOval));
        EditTripActivity.getRoundTripLayout(editTrip).setVisibility(0);
        EditTripActivity.getRoundTripDateLayout(editTrip).setVisibility(0);
        EditTripActivity.getOneWayDateLayout(editTrip).setVisibility(8);
        EditTripActivity.setTripType(editTrip, Enums.KIEUDICHUYEN.KhuHoi);
    }
}
