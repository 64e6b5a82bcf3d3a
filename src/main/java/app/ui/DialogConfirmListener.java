package app.ui;

import android.view.View;

public final class DialogConfirmListener implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public DialogConfirmListener(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
