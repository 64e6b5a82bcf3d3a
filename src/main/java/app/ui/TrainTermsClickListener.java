/*
 * Click handler that opens TermsWebActivity on top of the train booking activity with a plain
 * intent, expecting no result back.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class TrainTermsClickListener implements View.OnClickListener {
    private TrainBookingActivity activity;

    TrainTermsClickListener(TrainBookingActivity trainBookingActivity) {
        this.activity = trainBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, TermsWebActivity.class);
        this.activity.startActivity(intent);
    }
}
