/*
 * Handles the return leg's view button: it dismisses the dialog, then reports event 1 with null
 * data if a listener exists.
 */
package app.ui;

import android.view.View;

final class ReturnClickListener implements View.OnClickListener {
    private FlightDetailDialog dialog;

    ReturnClickListener(FlightDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onItemEvent(1, null);
        }
    }
}
