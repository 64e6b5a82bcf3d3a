/*
 * Click handler that submits the discount code the user typed, or shows an invalid-code message
 * when the entry is empty.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

final class ApplyPromoClickListener implements View.OnClickListener {
    private BookingActivity activity;

    @Override
    public final void onClick(View view) {
        // Both the view and its text are checked for null first; if either is missing, the click
        // does nothing.
        if (BookingActivity.getDiscountCodeView(activity) != null && BookingActivity.getDiscountCodeView(activity).getText() != null) {
            String code = BookingActivity.getDiscountCodeView(activity).getText().toString();
            if (TextUtils.isEmpty(code)) {
                activity.showMessage((CharSequence) activity.getString(com.brarador.Agribank3g.R.string.bh_ma_khuyen_mai_khong_hop_le));
            } else {
                BookingActivity.validatePromoCode(activity, code);
            }
        }
    }

    ApplyPromoClickListener(BookingActivity activity) {
        this.activity = activity;
    }
}
