/*
 * Dialog button for CreatePaymentDialog that dismisses the notice and then moves input focus to
 * the trip price field.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class FocusTripPriceListener implements View.OnClickListener {
    private CreatePaymentDialog target;
    private NoticeDialog4 dialog;

    public FocusTripPriceListener(CreatePaymentDialog target, NoticeDialog4 dialog) {
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CreatePaymentDialog fragment = this.target;
        Dialog dialogHost = this.dialog;
        dialogHost.dismiss();
        View edtTripPrice = fragment.edtTripPrice;
        // When edtTripPrice is null, only the dismiss takes effect.
        if (edtTripPrice != null) {
            edtTripPrice.requestFocus();
        }
    }
}
