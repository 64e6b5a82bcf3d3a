package app.ui;

import android.view.View;

public final class OptionCallbackClickListener implements View.OnClickListener {
    private VoucherAdapter.VoucherViewHolder holder;

    @Override
    public final void onClick(View view) {
        VoucherAdapter.VoucherViewHolder voucherViewHolder = this.holder;
        voucherViewHolder.detailCallback.onValue(voucherViewHolder.voucher);
    }

    public OptionCallbackClickListener(VoucherAdapter.VoucherViewHolder voucherViewHolder) {
        this.holder = voucherViewHolder;
    }
}
