/*
 * Runnable that shows a caller-supplied message in the activity's shared NoticeDialog, creating it
 * on first use. Its only button calls closeWithCancelResult, and the dialog cannot be cancelled by
 * back or an outside touch.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class MessageDialogTask implements Runnable {
    private OtpConfirmActivity activity;
    private String message;

    public MessageDialogTask(OtpConfirmActivity activity, String str) {
        this.activity = activity;
        this.message = str;
    }

    @Override
    public final void run() {
        OtpConfirmActivity activity = this.activity;
        String str = this.message;
        if (activity.loadingDialog == null)
            activity.loadingDialog = new NoticeDialog(activity);
        // The same dialog instance is shared with the other tasks that write loadingDialog, so
        // reset() is called before the new message and button are set.
        Dialog dialog = activity.loadingDialog.reset().setMessage(str)
                .setPositiveButton((View view) -> activity.closeWithCancelResult(view));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
