/*
 * On click, passes its notice dialog to FindDriverFragment's static closeDialog helper. The
 * clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {

    private NoticeDialog4 dialog;

    public SecondaryClickListener(NoticeDialog4 noticeDialog4) {
        this.dialog = noticeDialog4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindDriverFragment.closeDialog(this.dialog);
    }
}
