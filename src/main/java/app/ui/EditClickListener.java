package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * Seat map: edit the trip (route and date); the result comes back under EditInfoTrip.
 */
final class EditClickListener implements View.OnClickListener {
    private final SeatSelectActivity4 activity;

    EditClickListener(SeatSelectActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, EditTripInfoActivity.class), VxrConstants.CancelAction.EditInfoTrip.getValue());
    }
}
