/*
 * Click handler that asks for confirmation before a tour is deleted.
 */
package app.ui;

import android.view.View;

final class DeleteTourClickListener implements View.OnClickListener {
    final BookingActivity bookingActivity;

    @Override
    public final void onClick(View view) {
        // Arguments are the message, the confirm label and the back label, then the confirm and
        // cancel handlers. ConfirmDeleteListener2 receives this listener so it can reach
        // bookingActivity.
        bookingActivity.showConfirmDialog(bookingActivity.getString(com.brarador.Agribank3g.R.string.bh_delete_tour_confirm),
                bookingActivity.getString(com.brarador.Agribank3g.R.string.bh_xoa),
                bookingActivity.getString(com.brarador.Agribank3g.R.string.bh_quay_lai),
                new ConfirmDeleteListener2(this), new CancelDialogListener());
    }

    DeleteTourClickListener(BookingActivity activity) {
        bookingActivity = activity;
    }
}
