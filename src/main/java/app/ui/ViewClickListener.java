/*
 * Handles the depart leg's view button: it dismisses the dialog, then reports event 0 with null
 * data if a listener exists.
 */
package app.ui;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    private FlightDetailDialog dialog;

    ViewClickListener(FlightDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onItemEvent(0, null);
        }
    }
}
