/*
 * OK button of the success dialog. It closes the dialog, then leaves through onBackPressed, which
 * returns the booking and finishes.
 */
package app.ui;

import android.view.View;

final class DialogOkClickListener implements View.OnClickListener {
    private CancelHotelActivity activity;

    DialogOkClickListener(CancelHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int saved = CancelHotelActivity.stateCounter + 29;
        CancelHotelActivity.stateCounterSaved = saved % 128;
        int branch = saved % 2 != 0 ? 80 : 49;
        BaseDialog8 dialog = this.activity.cancelDialog;
        if (branch == 80) {
            int length = ((Object[]) null).length;
        }
        // Dismissing first keeps the dialog from outliving the activity that is finishing.
        dialog.dismiss();

        this.activity.onBackPressed();
    }
}
