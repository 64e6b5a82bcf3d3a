package app.ui;

import android.widget.CompoundButton;

final class BillPaymentActivity$1 implements CompoundButton.OnCheckedChangeListener {
    private BillPaymentActivity activity;

    BillPaymentActivity$1(BillPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.wrapSuggestName.setVisibility(isChecked ? 0 : 8);
    }
}
