/*
 * Checks that the user has given a reason before asking for confirmation. A reason counts as given
 * when a preset one is selected or when the adapter's free text is not blank after trimming. If
 * neither holds, it shows an error and stops. Otherwise it opens a confirm dialog: its positive
 * action submits the cancellation through SubmitCancelListener, and its negative action does
 * nothing.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.ralleza.entity.respon.CancelReason;
import com.brarador.Agribank3g.R;

final class ConfirmCancelClickListener implements View.OnClickListener {

    private CancelHotelActivity activity;

    ConfirmCancelClickListener(CancelHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p1) {
        int value = CancelHotelActivity.stateCounter + 99;
        CancelHotelActivity.stateCounterSaved = value % 128;
        int parity = value % 2;
        CancelReason cancelReason = activity.selectedReason;
        value = CancelHotelActivity.stateCounter + 75;
        CancelHotelActivity.stateCounterSaved = value % 128;
        parity = value % 2;
        if (cancelReason == null) {
            value = CancelHotelActivity.stateCounter + 29;
            CancelHotelActivity.stateCounterSaved = value % 128;
            parity = value % 2;
            OptionAdapter adapter = activity.reasonAdapter;
            value = CancelHotelActivity.stateCounterSaved + 81;
            CancelHotelActivity.stateCounter = value % 128;
            if (value % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Whitespace-only input counts as empty; for example, "  " trims to "" and triggers
            // the error.
            if (TextUtils.isEmpty(adapter.inputValue.trim())) {
                this.activity.showMessage((CharSequence) this.activity.getString(R.string.bh_cancel_hotel_reason_empty));
                return;
            }
        }

        this.activity.showConfirmDialog(this.activity.getString(R.string.bh_huy_hotel), this.activity.getString(R.string.bh_huy_dat_phong), this.activity.getString(R.string.bh_quay_lai), new SubmitCancelListener(this.activity), new NoOpCancelClickListener());

        value = CancelHotelActivity.stateCounterSaved + 91;
        CancelHotelActivity.stateCounter = value % 128;
        parity = value % 2;
    }
}
