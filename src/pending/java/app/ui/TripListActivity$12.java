package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

final class TripListActivity$12
        implements View.OnClickListener {
    private TripListActivity screen;

    TripListActivity$12(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Opens train selection with both chosen trains and the trip type, using the BookSeat
        // request code for the result.
        TicketNavigator.launchTrainSelection(this.screen, TripListActivity.getDepartTrain(this.screen), TripListActivity.getReturnTrain(this.screen), TripListActivity.getTripType(this.screen), Enums.ACTIVITY_REQUESTCODE.BookSeat);
    }
}
