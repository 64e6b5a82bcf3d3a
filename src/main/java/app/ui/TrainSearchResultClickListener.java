/*
 * Click handler that starts SearchResultActivity for a result from the train booking activity; the
 * reply arrives in that activity's onActivityResult with request code 898.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class TrainSearchResultClickListener implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainSearchResultClickListener(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, SearchResultActivity.class), 898);
    }
}
