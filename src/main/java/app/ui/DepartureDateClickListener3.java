/*
 * Opens departure-date selection on click. It sets the day type to departure, gathers the
 * activity's dates, then launches with the current trip type under the OPENTIME request code.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

final class DepartureDateClickListener3 implements View.OnClickListener {
    private EditTripActivity editTrip;

    DepartureDateClickListener3(EditTripActivity editTrip) {
        this.editTrip = editTrip;
    }

    @Override
    public final void onClick(View v) {
        editTrip.dayType = Enums.KIEUNGAY.NgayDi;
        // Runs before the launch below, which reads editTrip.selectedDates.
        editTrip.collectSelectedDates();
        TicketNavigator.launchDateSelection(editTrip,
                editTrip.tripType,
                editTrip.dayType,
                editTrip.selectedDates,
                Enums.ACTIVITY_REQUESTCODE.OPENTIME);
    }
}
