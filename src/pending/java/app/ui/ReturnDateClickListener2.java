package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

final class ReturnDateClickListener2 implements View.OnClickListener {
    private EditTripActivity editTrip;

    ReturnDateClickListener2(EditTripActivity editTrip) {
        this.editTrip = editTrip;
    }

    @Override
    public final void onClick(View v) {
        EditTripActivity.setDateType(editTrip, Enums.KIEUNGAY.NgayVe);
        EditTripActivity.refreshDates(editTrip);
        if (EditTripActivity.getTripType(editTrip) == Enums.KIEUDICHUYEN.KhuHoi) {
            TicketNavigator.launchDateSelection(editTrip,
                    EditTripActivity.getTripType(editTrip),
                    EditTripActivity.getDateMode(editTrip),
                    EditTripActivity.getDateList(editTrip),
                    Enums.ACTIVITY_REQUESTCODE.OPENTIME);
        }
    }
}
