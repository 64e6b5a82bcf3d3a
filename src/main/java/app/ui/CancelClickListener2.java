/*
 * Click listener that passes its notice dialog to FindDriverFragment's static dismissDialog
 * helper. The clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class CancelClickListener2 implements View.OnClickListener {

    private NoticeDialog4 dialog;

    public CancelClickListener2(NoticeDialog4 noticeDialog4) {
        this.dialog = noticeDialog4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindDriverFragment.dismissDialog(this.dialog);
    }
}
