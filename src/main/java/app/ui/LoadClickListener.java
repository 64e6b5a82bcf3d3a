/*
 * Dismisses the notice dialog given at construction, whichever view was clicked.
 */
package app.ui;

import android.view.View;

public final class LoadClickListener implements View.OnClickListener {

    private NoticeDialog4 dialog;

    public LoadClickListener(NoticeDialog4 noticeDialog4) {
        dialog = noticeDialog4;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
