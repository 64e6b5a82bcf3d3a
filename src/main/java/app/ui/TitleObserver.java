package app.ui;

import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {
    private VoucherListActivity host;

    @Override
    public final void onChanged(Object t) {
        BaseViewModelActivity host = this.host;
        String content = (String) t;
        host.alertDialog.setContent(content);
    }

    public TitleObserver(VoucherListActivity host) {
        this.host = host;
    }
}
