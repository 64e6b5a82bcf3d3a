/*
 * Receives picks from the reason list and records them on the activity. A preset pick stores that
 * CancelReason in selectedReason. A request for free input clears selectedReason to null, so the
 * adapter's typed text is used instead. ConfirmCancelClickListener and SubmitCancelListener read
 * this field later.
 */
package app.ui;

import com.ralleza.entity.respon.CancelReason;

final class ReasonSelectionListener implements OptionAdapter.SelectionListener {

    private CancelHotelActivity activity;

    ReasonSelectionListener(CancelHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInputRequested() {
        int i = CancelHotelActivity.stateCounter + 101;
        CancelHotelActivity.stateCounterSaved = i % 128;
        int branch = i % 2 != 0 ? 50 : 46;
        CancelReason reason = null;
        // Null marks the free-text path for the validation and submit steps.
        this.activity.selectedReason = reason;
        if (branch == 50) {
            int unused = 53 / 0;
        }

        i = CancelHotelActivity.stateCounterSaved + 103;
        CancelHotelActivity.stateCounter = i % 128;
        if (i % 2 != 0) {
            return;
        } else {
            branch = 85 / 0;
        }
    }

    @Override
    public final void onReasonSelected(CancelReason selected) {
        CancelReason reason = selected;

        int i = CancelHotelActivity.stateCounter + 101;
        CancelHotelActivity.stateCounterSaved = i % 128;
        int branch = i % 2 != 0 ? 50 : 46;
        // Each pick replaces the previous one, so only the latest choice is sent.
        this.activity.selectedReason = reason;
        if (branch == 50) {
            int unused = 53 / 0;
        }

        i = CancelHotelActivity.stateCounterSaved + 103;
        CancelHotelActivity.stateCounter = i % 128;
        if (i % 2 != 0) {
            return;
        } else {
            branch = 85 / 0;
        }
    }

}
