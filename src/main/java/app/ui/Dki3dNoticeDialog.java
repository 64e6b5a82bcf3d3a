/*
 * Message dialog whose confirm action finishes the OtpConfirmActivity held by its
 * ShowDki3dNoticeTask, returning -1 (Activity.RESULT_OK) to the caller.
 */
package app.ui;

import android.content.Context;

final class Dki3dNoticeDialog extends MessageDialog {
    private ShowDki3dNoticeTask outer;


    Dki3dNoticeDialog(ShowDki3dNoticeTask outer, Context context, String title, String message, String buttonText) {
        super(context, title, message, buttonText);
        this.outer = outer;
    }

    @Override
    public final void onConfirm() {
        outer.activity.setResult(-1);
        outer.activity.finish();
    }
}
