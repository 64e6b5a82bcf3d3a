/*
 * When a NoticeDialog4 with keepOpen set is cancelled, the cancel is turned into a click on one of
 * its buttons instead of just closing it.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

public final class AlertCancelListener implements DialogInterface.OnCancelListener {
    private NoticeDialog4 dialog;

    public AlertCancelListener(NoticeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        NoticeDialog4 noticeDialog = this.dialog;
        if (noticeDialog.keepOpen) {
            View.OnClickListener rightListener = noticeDialog.rightClickListener;
            if (rightListener != null) {
                View.OnClickListener leftListener = noticeDialog.leftClickListener;
                // The left listener is used only if it exists and is not the dialog itself;
                // otherwise the right listener is clicked. Nothing happens when the right listener
                // is null.
                if (leftListener != null && !(leftListener instanceof NoticeDialog4)) {
                    leftListener.onClick(noticeDialog.leftButton);
                } else {
                    rightListener.onClick(noticeDialog.rightButton);
                }
            }
        }
    }
}
