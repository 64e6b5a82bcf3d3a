/*
 * On click, passes its notice dialog to FindDriverFragment's static dismissAlert helper. The
 * clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener {

    private NoticeDialog4 dialog;

    public RetryClickListener2(NoticeDialog4 noticeDialog4) {
        this.dialog = noticeDialog4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FindDriverFragment.dismissAlert(this.dialog);
    }
}
