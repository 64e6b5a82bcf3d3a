/*
 * When run, configures the confirm activity's notice dialog with the response's description, or a
 * timeout message, plus a button handled by ConfirmCancelListener.
 */
package app.ui;

import android.app.Dialog;

import com.brarador.agribank3g.entity.BaseEntity;

public final class EntityResultRunnable
implements Runnable {
    private BaseEntity response;
    private ConfirmActivity activity;

    public EntityResultRunnable(ConfirmActivity confirmActivity, BaseEntity baseEntity) {
       this.activity = confirmActivity;
       this.response = baseEntity;
    }

    @Override
   public final void run() {
       ConfirmActivity confirmActivity = this.activity;
       BaseEntity baseEntity = this.response;
       // The dialog is created lazily once and kept on the activity, so later runs reuse it.
       if (confirmActivity.loadingDialog == null) {
           confirmActivity.loadingDialog = new NoticeDialog(confirmActivity);
       }
       NoticeDialog noticeDialog = confirmActivity.loadingDialog.reset();
       // A null response or a null inner entity both fall back to the OTP timeout string.
       String message = baseEntity != null && baseEntity.getEntity() != null ? baseEntity.getEntity().Des : confirmActivity.getString(com.brarador.Agribank3g.R.string.Error_Timeout_OTP);
       Dialog dialog = noticeDialog.setMessage(message).setPositiveButton(new ConfirmCancelListener(confirmActivity));
       // Back-press and outside taps cannot dismiss it, so the positive button is the way out.
       dialog.setCancelable(false);
       dialog.setCanceledOnTouchOutside(false);
    }
}
