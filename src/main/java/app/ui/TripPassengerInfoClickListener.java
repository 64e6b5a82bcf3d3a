package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

final class TripPassengerInfoClickListener
        implements View.OnClickListener {
    private TripListActivity screen;

    TripPassengerInfoClickListener(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Opens passenger editing with the full current search state; the EditTrip request code
        // marks the result as an edit.
        TicketNavigator.launchPassengerInfo(this.screen, this.screen.fromLocation, this.screen.toLocation, this.screen.departDate, this.screen.returnDate, this.screen.customers, this.screen.seatGroups, this.screen.tripType, Enums.ACTIVITY_REQUESTCODE.EditTrip);
    }
}
