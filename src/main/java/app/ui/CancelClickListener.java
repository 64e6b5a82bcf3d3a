/*
 * Click handler that closes OtpConfirmActivity with result code 1133 and then dismisses its
 * loading dialog, first creating a NoticeDialog if the field is still null, so the dismiss call
 * has a target.
 */
package app.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private OtpConfirmActivity owner;

    CancelClickListener(OtpConfirmActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.setResult(1133);
        this.owner.finish();
        final MainActivity2 activity = this.owner;
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
        }
        activity.loadingDialog.dismiss();
    }
}
