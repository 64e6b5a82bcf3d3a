package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

final class TripTrainSelectionClickListener
        implements View.OnClickListener {
    private TripListActivity screen;

    TripTrainSelectionClickListener(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Opens train selection with both chosen trains and the trip type, using the BookSeat
        // request code for the result.
        TicketNavigator.launchTrainSelection(this.screen, this.screen.selectedDepartTrain, this.screen.selectedReturnTrain, this.screen.tripType, Enums.ACTIVITY_REQUESTCODE.BookSeat);
    }
}
