package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Respon.CancelResponse;
import com.brarador.vexerelib.Entity.Respon.FeeCancelResponse;
import com.brarador.vexerelib.Entity.Respon.HistoryVXRRespon;
import com.brarador.vexerelib.Entity.Respon.LocationVXRRespon;
import com.brarador.vexerelib.Entity.Respon.TripDetailRespon;
import com.brarador.vexerelib.Entity.RouterEntity;

import java.util.Date;

/**
 * Opens the bus ticket screens with the request code each caller hands in. The screens read
 * their extras under hidden keys, so no extras are put here.
 */
final class DetailNavigator {

    private DetailNavigator() {
    }

    /** Place search for the departure or arrival end. */
    static void openLocationPicker(Activity activity, LocationVXRRespon.Location departure, LocationVXRRespon.Location arrival,
            ActivityCodes.PlaceType placeType, java.util.ArrayList<LocationVXRRespon.Location> locations, ActivityCodes.RequestCode code, ActivityCodes.PlaceTag tag) {
        activity.startActivityForResult(new Intent(activity, BusPlaceSearchActivity.class), code.getValue());
    }

    /** Trip list: edit route, date and trip. */
    static void navigateForResult(Activity activity, LocationVXRRespon.Location departure, LocationVXRRespon.Location arrival,
                                  Date date, Re_BaseFlightEntity baseFlight, ActivityCodes.CancelAction action, String source) {
        activity.startActivityForResult(new Intent(activity, EditTripInfoActivity.class), action.getValue());
    }

    /** Trip list: choose another trip from the same departure. */
    static void navigateForResult(Activity activity, LocationVXRRespon.Location departure, Re_BaseFlightEntity baseFlight,
                                  ActivityCodes.CancelAction action) {
        activity.startActivityForResult(new Intent(activity, EditTripInfoActivity.class), action.getValue());
    }

    /** Trip list: seat map of a trip. */
    static void navigateToDetail(Activity activity, LocationVXRRespon.Location departure, LocationVXRRespon.Location arrival,
                                 RouterEntity router, Re_BaseFlightEntity baseFlight, ActivityCodes.CancelAction action, String startTime) {
        activity.startActivityForResult(new Intent(activity, SeatSelectActivity4.class), action.getValue());
    }

    /** Trip list: seat map of a trip whose detail was just loaded. */
    static void navigateToDetail(Activity activity, LocationVXRRespon.Location departure, LocationVXRRespon.Location arrival,
                                 TripDetailRespon.CarData carData, Re_BaseFlightEntity baseFlight, ActivityCodes.CancelAction action, String startTime) {
        activity.startActivityForResult(new Intent(activity, SeatSelectActivity4.class), action.getValue());
    }

    /** Trip list: filter. */
    static void navigate(Activity activity, ActivityCodes.CancelAction action) {
        activity.startActivityForResult(new Intent(activity, TripFilterActivity.class), action.getValue());
    }

    /** Ticket history: detail of a booked ticket. */
    static void open(Activity activity, HistoryVXRRespon.BookedData bookedData, ActivityCodes.CancelAction action) {
        activity.startActivityForResult(new Intent(activity, BookingDetailActivity.class), action.getValue());
    }

    /** Booking detail: cancel the ticket. */
    static void openCancelTicket(Activity activity, CancelResponse cancelResponse, FeeCancelResponse feeCancelResponse,
                                 String payCode, ActivityCodes code) {
        activity.startActivityForResult(new Intent(activity, CancelTicketActivity.class), code.getValue());
    }

    /** Cancellation done: result screen. */
    static void open(Activity activity, ResultMessages.Type type) {
        activity.startActivity(new Intent(activity, SuccessActivity3.class));
    }
}
