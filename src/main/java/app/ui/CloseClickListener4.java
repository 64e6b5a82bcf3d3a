/*
 * Dismisses its notice dialog on a click from the attached view, ignoring which view it was.
 */
package app.ui;

import android.view.View;

public final class CloseClickListener4 implements View.OnClickListener {

    private NoticeDialog4 dialog;

    public CloseClickListener4(NoticeDialog4 noticeDialog4) {
        this.dialog = noticeDialog4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
