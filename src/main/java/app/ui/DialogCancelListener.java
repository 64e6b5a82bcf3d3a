/*
 * Treats cancelling the success dialog as a back press, so the activity finishes and returns the
 * booking.
 */
package app.ui;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private CancelHotelActivity activity;

    DialogCancelListener(CancelHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.onBackPressed();
    }
}
