/*
 * Departure-date click handler: it sets the booking activity's date type to the departure kind,
 * rebuilds the travel dates, then opens date selection with the trip type, date type, dates and
 * the OPENTIME request code.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Utils.Enums;

final class TrainDepartDateClickListener implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainDepartDateClickListener(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dateType = Enums.KIEUNGAY.NgayDi;
        this.activity.buildTravelDates();
        TicketNavigator.launchDateSelection(this.activity, this.activity.tripType, this.activity.dateType, this.activity.travelDates, Enums.ACTIVITY_REQUESTCODE.OPENTIME);
    }
}
