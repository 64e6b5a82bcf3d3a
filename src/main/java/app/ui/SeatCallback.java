/*
 * Request of kind 8 whose response is parsed as seat data and sent to the payment screen. The
 * film, selected session, cinema id and show date that go with it come from the fragment.
 */
package app.ui;

import android.app.Activity;

import com.brarador.vexemphim.entity.respon.SeatRespon;

import org.json.JSONObject;

final class SeatCallback extends ApiRequest {
    private FilmShowtimesFragment owner;

    SeatCallback(FilmShowtimesFragment ace1, Activity activity, JSONObject jsonobject) {
        super(activity, jsonobject, 8);
        owner = ace1;
    }

    @Override
    public final void onResponse(String s) {
        // selectedSession, cinemaId and showDate hold whatever CinemaSessionAdapter stored on the
        // latest session pick.
        SeatRespon seatRespon = owner.helper.fromJson(s, SeatRespon.class);
        SessionNavigator.openPaymentScreen(DialogActivity.getInstance(), owner.film,
                owner.selectedSession, seatRespon,
                owner.cinemaId,
                owner.showDate, null);
    }
}
