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
        TicketNavigator.launchPassengerInfo(this.screen, TripListActivity.getFromLocation(this.screen), TripListActivity.getToLocation(this.screen), TripListActivity.getDepartDate(this.screen), TripListActivity.getReturnDate(this.screen), TripListActivity.getCustomers(this.screen), TripListActivity.getSeatGroups(this.screen), TripListActivity.getTripType(this.screen), Enums.ACTIVITY_REQUESTCODE.EditTrip);
    }
}
