package app.ui;

import android.view.View;

public final class DialogActionListener implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public DialogActionListener(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
