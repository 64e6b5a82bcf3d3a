/*
 * Button listener that only dismisses its NoticeDialog4; it serves as the disagree button of the
 * cancel-booking confirmation.
 */
package app.ui;

import android.view.View;

public final class DisagreeClickListener implements View.OnClickListener {
    private NoticeDialog4 dialog;

    public DisagreeClickListener(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
