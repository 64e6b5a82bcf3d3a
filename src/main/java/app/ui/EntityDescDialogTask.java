/*
 * Runnable that shows an entity's Des text in the activity's shared NoticeDialog, which is created
 * lazily. When no entity text is available it shows the OTP timeout message instead. The dialog
 * has a single positive button handled by CancelClickListener and cannot be cancelled by back or
 * an outside touch.
 */
package app.ui;

import android.app.Dialog;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;

public final class EntityDescDialogTask implements Runnable {
    private OtpConfirmActivity activity;
    private BaseEntity entity;

    public EntityDescDialogTask(OtpConfirmActivity activity, BaseEntity baseEntity) {
        this.activity = activity;
        this.entity = baseEntity;
    }

    @Override
    public final void run() {
        OtpConfirmActivity activity = this.activity;
        BaseEntity entity = this.entity;
        if (activity.loadingDialog == null)
            activity.loadingDialog = new NoticeDialog(activity);
        // The timeout string is used when either the BaseEntity or its inner entity is null, so a
        // missing response still produces a readable message.
        Dialog dialog = activity.loadingDialog.reset()
                .setMessage((entity != null && entity.getEntity() != null) ? entity.getEntity().Des
                        : activity.getString(R.string.Error_Timeout_OTP))
                .setPositiveButton(new CancelClickListener(activity));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
