package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * Seat map: with seats chosen, go on to the pick-up and drop-off points; the result comes back under BookTicket.
 */
final class SeatBookClickListener implements View.OnClickListener {
    private final SeatSelectActivity4 activity;

    SeatBookClickListener(SeatSelectActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.hasSelectedSeats()) {
            activity.startActivityForResult(new Intent(activity, BookTicketActivity.class), VxrConstants.CancelAction.BookTicket.getValue());
        }
    }
}
