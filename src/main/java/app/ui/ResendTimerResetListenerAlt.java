/*
 * On click, clears the fingerprint helper's locked flag and cancels its authentication if a helper
 * exists, then dismisses the activity's loading dialog, creating it first when absent.
 */
package app.ui;

import android.view.View;

final class ResendTimerResetListenerAlt implements View.OnClickListener
{
    private OtpConfirmActivity owner;

    ResendTimerResetListenerAlt(OtpConfirmActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        OtpConfirmActivity activity = this.owner;
        if (activity.fingerprintHelper != null)
        {
            activity.fingerprintHelper.locked = false;
            activity.fingerprintHelper.cancelAuthentication();
        }
        // The same activity is read as MainActivity2 because that type holds loadingDialog.
        MainActivity2 activity2 = this.owner;
        if (activity2.loadingDialog == null)
        {
            activity2.loadingDialog = new NoticeDialog(activity2);
        }
        activity2.loadingDialog.dismiss();
    }
}
