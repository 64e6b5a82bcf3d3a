/*
 * Click handler that applies the discount when the promo field has text and clears it otherwise.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

final class ValidateClickListener implements View.OnClickListener {
    private BookingActivity activity;

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty also treats null text as empty.
        if (!TextUtils.isEmpty(BookingActivity.getPromoInputView(activity).getText())) {
            BookingActivity.applyDiscount(activity);
        } else {
            BookingActivity.clearDiscount(activity);
        }
    }

    ValidateClickListener(BookingActivity activity) {
        this.activity = activity;
    }
}
