/*
 * Message dialog that, when confirmed, finishes the OtpConfirmActivity of its ShowEntityNoticeTask
 * with result -1 (Activity.RESULT_OK).
 */
package app.ui;

import android.content.Context;

final class EntityNoticeDialog extends MessageDialog {
    private ShowEntityNoticeTask outer;


    EntityNoticeDialog(ShowEntityNoticeTask outer, Context context, String title, String message, String buttonText) {
        super(context, title, message, buttonText);
        this.outer = outer;
    }

    @Override
    public final void onConfirm() {
        outer.activity.setResult(-1);
        outer.activity.finish();
    }
}
