/*
 * Message dialog tied to a ShowEntityNoticeTaskAlt; confirming it finishes that task's
 * OtpConfirmActivity with result -1, Android's RESULT_OK.
 */
package app.ui;

import android.content.Context;

final class EntityNoticeDialogAlt extends MessageDialog {
    private ShowEntityNoticeTaskAlt outer;


    EntityNoticeDialogAlt(ShowEntityNoticeTaskAlt outer, Context context, String title, String message, String buttonText) {
        super(context, title, message, buttonText);
        this.outer = outer;
    }

    @Override
    public final void onConfirm() {
        this.outer.activity.setResult(-1);
        this.outer.activity.finish();
    }
}
