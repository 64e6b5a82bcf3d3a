package app.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    private VoucherAdapter.VoucherViewHolder holder;

    @Override
    public final void onClick(View view) {
        VoucherAdapter.VoucherViewHolder voucherViewHolder = this.holder;
        voucherViewHolder.submitCallback.onValue(voucherViewHolder.voucher);
    }

    public ActionClickListener(VoucherAdapter.VoucherViewHolder voucherViewHolder) {
        this.holder = voucherViewHolder;
    }
}
