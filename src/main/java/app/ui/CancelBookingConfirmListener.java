/*
 * Confirm button of the cancel-booking dialog: it passes the trip's brandPhone to the sheet's
 * callback, if one is set, and then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelBookingConfirmListener implements View.OnClickListener {
    private BottomSheetFactory target;
    private NoticeDialog4 dialog;

    public CancelBookingConfirmListener(BottomSheetFactory target, NoticeDialog4 dialog) {
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetFactory sheet = this.target;
        Dialog alert = this.dialog;
        ValueCallback3<String> cancelObserver = sheet.callback;
        if (cancelObserver != null) {
            // sheet.trip is read without a null check; CancelBookingClickListener creates this
            // listener only on its path where trip was non-null.
            cancelObserver.onValue(sheet.trip.brandPhone);
        }
        alert.dismiss();
    }
}
