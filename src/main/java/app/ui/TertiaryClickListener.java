/*
 * On click, passes its notice dialog to FindDriverFragment's static hideDialog helper. The clicked
 * view is ignored.
 */
package app.ui;

import android.view.View;

public final class TertiaryClickListener implements View.OnClickListener {

    private NoticeDialog4 dialog;

    public TertiaryClickListener(NoticeDialog4 noticeDialog4) {
        this.dialog = noticeDialog4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindDriverFragment.hideDialog(this.dialog);
    }
}
