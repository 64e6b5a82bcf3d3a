package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

final class DepartureDateClickListener4 implements View.OnClickListener {
    private EditTripActivity editTrip;

    DepartureDateClickListener4(EditTripActivity editTrip) {
        this.editTrip = editTrip;
    }

    @Override
    public final void onClick(View v) {
        EditTripActivity.setDateType(editTrip, Enums.KIEUNGAY.NgayDi);
        EditTripActivity.refreshDates(editTrip);
        TicketNavigator.launchDateSelection(editTrip,
                EditTripActivity.getTripType(editTrip),
                EditTripActivity.getDateMode(editTrip),
                EditTripActivity.getDateList(editTrip),
                Enums.ACTIVITY_REQUESTCODE.OPENTIME);
    }
}
