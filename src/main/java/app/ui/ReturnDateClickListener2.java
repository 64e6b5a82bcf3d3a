/*
 * On click, sets the editor's dayType to NgayVe and gathers its selected dates. Only when tripType
 * is KhuHoi does it open date selection with those dates and the OPENTIME request code.
 */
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
        editTrip.dayType = Enums.KIEUNGAY.NgayVe;
        // Runs before the launch so selectedDates is current when passed on.
        editTrip.collectSelectedDates();
        if (editTrip.tripType == Enums.KIEUDICHUYEN.KhuHoi) {
            TicketNavigator.launchDateSelection(editTrip,
                    editTrip.tripType,
                    editTrip.dayType,
                    editTrip.selectedDates,
                    Enums.ACTIVITY_REQUESTCODE.OPENTIME);
        }
    }
}
