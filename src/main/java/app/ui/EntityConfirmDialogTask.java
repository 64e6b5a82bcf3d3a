/*
 * Runnable that shows a confirmation prompt on an OtpConfirmActivity. It reuses the activity's
 * shared loadingDialog, creating a NoticeDialog there on first use. The message is the entity's
 * Des text. The close button calls finishOkAndDismiss and the change-PIN-card button calls
 * finishWithAlternateResult, so the user's choice decides how the activity finishes.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.Entity;

public final class EntityConfirmDialogTask implements Runnable {
    private OtpConfirmActivity activity;
    private Entity entity;

    public EntityConfirmDialogTask(OtpConfirmActivity activity, Entity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final void run() {
        OtpConfirmActivity activity = this.activity;
        Entity entity = this.entity;
        if (activity.loadingDialog == null)
            activity.loadingDialog = new NoticeDialog(activity);
        Dialog negativeButton = activity.loadingDialog.reset().setMessage(entity.Des)
                .setNegativeButton(activity.getString(R.string.close),
                        (View view) -> activity.finishOkAndDismiss(view))
                .setPositiveButton(activity.getString(R.string.change_pin_card),
                        (View view) -> activity.finishWithAlternateResult(view));
        // Back and outside touches are both disabled, so the dialog only goes away through one of
        // its two buttons.
        negativeButton.setCancelable(false);
        negativeButton.setCanceledOnTouchOutside(false);
    }
}
