/*
 * Opens the departure date picker from EditTripActivity. It sets dayType to NgayDi and refreshes
 * selectedDates, then launches TicketNavigator's date screen with both and the OPENTIME request
 * code.
 */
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
        editTrip.dayType = Enums.KIEUNGAY.NgayDi;
        // This must run before the launch, which reads editTrip.selectedDates.
        editTrip.collectSelectedDates();
        TicketNavigator.launchDateSelection(editTrip,
                editTrip.tripType,
                editTrip.dayType,
                editTrip.selectedDates,
                Enums.ACTIVITY_REQUESTCODE.OPENTIME);
    }
}
