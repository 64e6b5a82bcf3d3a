/*
 * Click listener that notifies the dialog's booking fragment of a trouble report, then dismisses
 * the dialog if it is still showing.
 */
package app.ui;

import android.view.View;

public final class ReportTroubleClickListener implements View.OnClickListener {
    private TripDetailDialog dialog;

    public ReportTroubleClickListener(TripDetailDialog tripDetailDialog) {
        this.dialog = tripDetailDialog;
    }

    @Override
    public final void onClick(View view) {
        TripDetailDialog tripDetailDialog = this.dialog;
        CurrentTaxiBookingFragment callback = tripDetailDialog.callback;
        // The dialog sets callback to null when it closes, so the notification is skipped then but
        // dismissal is still checked.
        if (callback != null) {
            callback.onPressReportTrouble();
        }
        if (tripDetailDialog.isDialogShowing()) {
            tripDetailDialog.dialog.dismiss();
        }
    }
}
