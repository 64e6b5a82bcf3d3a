/*
 * Request of kind 7 whose response is parsed into ticket types and handed, with the booking
 * reference, to TicketTypesRunnable on the UI thread.
 */
package app.ui;

import android.app.Activity;

import com.brarador.vexemphim.entity.respon.TicketTypesRespon;

import org.json.JSONObject;

final class TicketTypesCallback extends ApiRequest {
    final FilmShowtimesFragment fragment;
    /**
     * Supplied by the caller and forwarded unchanged to the ticket screen.
     */
    final String bookingRef;

    TicketTypesCallback(FilmShowtimesFragment ace1, Activity activity, JSONObject object,
                          String bookingRef) {
        super(activity, object, 7);
        fragment = ace1;
        this.bookingRef = bookingRef;
    }

    @Override
    public final void onResponse(String s) {
        TicketTypesRespon ticketTypesRespon = fragment.helper.fromJson(s, TicketTypesRespon.class);
        DialogActivity.getInstance().runOnUiThread(new TicketTypesRunnable(this, ticketTypesRespon));
    }
}
