/*
 * Handles a click on the return-date field by setting the date type to NgayVe and rebuilding the
 * travel dates. It opens date selection only for KhuHoi trips.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

final class TrainBookingActivity$19 implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainBookingActivity$19(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dateType = Enums.KIEUNGAY.NgayVe;
        // The dates are rebuilt before the trip-type check, so this also runs when no picker
        // opens.
        this.activity.buildTravelDates();
        if (this.activity.tripType == Enums.KIEUDICHUYEN.KhuHoi) {
            TicketNavigator.launchDateSelection(this.activity, this.activity.tripType, this.activity.dateType, this.activity.travelDates, Enums.ACTIVITY_REQUESTCODE.OPENTIME);
        }
    }
}
