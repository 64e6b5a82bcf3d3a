package app.ui;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

    private NoticeDialog4 dialog;

    public SettingsClickListener(NoticeDialog4 noticeDialog4) {
        this.dialog = noticeDialog4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentFragment.access$4300(this.dialog);
    }
}
