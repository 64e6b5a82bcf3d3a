package app.ui;

import android.view.View;

final class ResendTimerResetListenerAlt implements View.OnClickListener
{
    private OTPConfirmActivity owner;

    ResendTimerResetListenerAlt(OTPConfirmActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        OTPConfirmActivity activity = this.owner;
        if (activity.fingerprintHelper != null)
        {
            activity.fingerprintHelper.locked = false;
            activity.fingerprintHelper.cancelAuthentication();
        }
        MainActivity2 activity2 = this.owner;
        if (activity2.loadingDialog == null)
        {
            activity2.loadingDialog = new NoticeDialog(activity2);
        }
        activity2.loadingDialog.dismiss();
    }
}
