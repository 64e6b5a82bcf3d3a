/*
 * Runnable that reuses the activity's loading NoticeDialog to show the entity's Des text, with a
 * close button wired to confirmOkAndDismiss.
 */
package app.ui;

import android.app.Dialog;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.Entity;

public final class ShowDescriptionDialogA implements Runnable {
    private final OtpConfirmActivity activity;
    private final Entity entity;

    @Override
    public final void run() {
        final OtpConfirmActivity activity = this.activity;
        final Entity entity = this.entity;
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
        }
        // reset() is called before the message and button are set; the button label is the close
        // string resource.
        Dialog dialog = activity.loadingDialog.reset().setMessage(entity.Des).setPositiveButton(activity.getString(R.string.close), view -> activity.confirmOkAndDismiss(view));
        // Back presses and taps outside are both turned off, leaving the close button to end the
        // dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
    public ShowDescriptionDialogA(OtpConfirmActivity activity, Entity entity) {
        this.activity = activity;
        this.entity = entity;
    }
}
