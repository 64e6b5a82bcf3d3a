package app.ui;

import android.view.View;

public final class VoucherItemClickListener implements View.OnClickListener {

    private HistoryAdapter5.VoucherHolder holder;

    @Override
    public final void onClick(View view) {
        HistoryAdapter5.VoucherHolder voucherHolder = holder;
        if (voucherHolder.adapter.clickCallback != null) {
            voucherHolder.adapter.clickCallback.onResult(HistoryAdapter5.access$3500(voucherHolder.adapter, voucherHolder.getAdapterPosition()));
        }
    }

    public VoucherItemClickListener(HistoryAdapter5.VoucherHolder voucherHolder) {
        this.holder = voucherHolder;
    }
}
