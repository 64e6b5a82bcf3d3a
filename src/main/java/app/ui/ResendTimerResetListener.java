/*
 * Click handler that unlocks and cancels fingerprint authentication when the activity has a
 * helper, then dismisses the loading dialog, creating a NoticeDialog first if the field is null.
 */
package app.ui;

import android.view.View;

final class ResendTimerResetListener implements View.OnClickListener {
    private OtpConfirmActivity owner;

    ResendTimerResetListener(OtpConfirmActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        final OtpConfirmActivity activity = this.owner;
        // With no helper, only the dialog step runs; locked is cleared before cancelAuthentication
        // is called.
        if (activity.fingerprintHelper != null) {
            activity.fingerprintHelper.locked = false;
            activity.fingerprintHelper.cancelAuthentication();
        }
        final MainActivity2 activity2 = this.owner;
        if (activity2.loadingDialog == null) {
            activity2.loadingDialog = new NoticeDialog(activity2);
        }
        activity2.loadingDialog.dismiss();
    }
}
