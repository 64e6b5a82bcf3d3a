package app.ui;

import android.view.View;

// The payment button of the movie seat screen (the first commit calls it PaymentClickListener, the hotel listener's
// name). It checks the picked seats; the screen it goes on to and the extras it hands over are not in the code, so the
// job stops after the check.
final class SeatPaymentClickListener implements View.OnClickListener {
    private final SelectSeatActivity2 activity;

    SeatPaymentClickListener(SelectSeatActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SelectSeatActivity2.callValidateSelection(activity);
    }
}
