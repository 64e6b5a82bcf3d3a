package app.ui;

import android.app.Dialog;

import com.brarador.agribank3g.entity.BaseEntity;

final class ShowDialogRunnable implements Runnable {
    final OpenAccountInfoActivity activity;
    private BaseEntity entity;

    ShowDialogRunnable(OpenAccountInfoActivity openAccountInfoActivity, BaseEntity entity) {
        this.activity = openAccountInfoActivity;
        this.entity = entity;
    }

    @Override
    public final void run() {
        BaseActivity6 activity_ = activity;
        if (activity_.loadingDialog == null) {
            activity_.loadingDialog = new NoticeDialog(activity_);
        }
        Dialog dialog_ = activity_.loadingDialog.reset().setMessage(entity.getEntity().Des).setPositiveButton(new CancelClickListener(ShowDialogRunnable.this));
        dialog_.setCancelable(false);
        dialog_.setCanceledOnTouchOutside(false);
    }
}
