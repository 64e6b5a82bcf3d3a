/*
 * Click listener that starts GarageInformationActivity from the given SeatSelectActivity4 with no
 * extras; the clicked view is ignored.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * Seat map: open the bus operator's information and ratings.
 */
final class RatingClickListener implements View.OnClickListener {
    private final SeatSelectActivity4 activity;

    RatingClickListener(SeatSelectActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, GarageInformationActivity.class));
    }
}
