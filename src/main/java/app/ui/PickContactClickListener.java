/*
 * Forwards taps on the pick-phone row to requestContactPermission, which opens the contact picker
 * or asks for contacts access.
 */
package app.ui;

import android.view.View;

final class PickContactClickListener implements View.OnClickListener {
    private ExportBillFormActivity activity;

    PickContactClickListener(ExportBillFormActivity activityMain) {
        activity = activityMain;
    }

    @Override
    public void onClick(View v) {
        activity.requestContactPermission();
    }
}
