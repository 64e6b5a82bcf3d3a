package app.ui;

import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public CloseDialogListener(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TripDetailActivity.access$3600(this.dialog);
    }
}
