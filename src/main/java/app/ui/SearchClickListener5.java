/*
 * On click, checks EditTripInfoActivity's input. If it is valid, sends a journey search built from
 * the origin id, destination id and displayDate, with session data added by RequestFactory,
 * through submitBooking with code 2.
 */
package app.ui;

import android.view.View;

import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vexerelib.Entity.Request.SearchJorneyRq;

final class SearchClickListener5 implements View.OnClickListener {
    private EditTripInfoActivity activity;

    SearchClickListener5(EditTripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing is sent when validateInput returns false.
        if (activity.validateInput()) {
            Re_BaseFlightEntity rq = new Re_BaseFlightEntity<>();
            SearchJorneyRq data = new SearchJorneyRq(activity.fromLocation.id, activity.toLocation.id, activity.displayDate);

            rq.data = RequestFactory.fillSession(activity, data);
            activity.submitBooking(rq, 2);
        }
    }
}
