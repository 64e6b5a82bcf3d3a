/*
 * Shows the entity's description in the activity's notice dialog, with a positive button handled
 * by CancelClickListener4, and allows no other way to dismiss it.
 */
package app.ui;

import android.app.Dialog;

import com.brarador.agribank3g.entity.BaseEntity;

final class ShowDialogRunnable2 implements Runnable {
    final OpenAccountInfoActivity activity;
    private BaseEntity entity;

    ShowDialogRunnable2(OpenAccountInfoActivity openAccountInfoActivity, BaseEntity entity) {
        this.activity = openAccountInfoActivity;
        this.entity = entity;
    }

    @Override
    public final void run() {
        BaseActivity6 activity_ = activity;
        // The dialog is created on first use and then shared by later calls.
        if (activity_.loadingDialog == null) {
            activity_.loadingDialog = new NoticeDialog(activity_);
        }
        // reset clears what an earlier message left before the new text and button are set.
        Dialog dialog_ = activity_.loadingDialog.reset().setMessage(entity.getEntity().Des).setPositiveButton(new CancelClickListener4(ShowDialogRunnable2.this));
        dialog_.setCancelable(false);
        dialog_.setCanceledOnTouchOutside(false);
    }
}
