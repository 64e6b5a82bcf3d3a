/*
 * On click, finishes OtpConfirmActivity with result code 1133, then dismisses the loading dialog
 * after lazily creating a NoticeDialog if none exists yet.
 */
package app.ui;

import android.view.View;

final class CancelClickListenerAlt implements View.OnClickListener
{
    private OtpConfirmActivity owner;

    CancelClickListenerAlt(OtpConfirmActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        this.owner.setResult(1133);
        this.owner.finish();
        // OtpConfirmActivity is assignable to MainActivity2, which is the type that holds the
        // loadingDialog field.
        MainActivity2 activity2 = this.owner;
        if (activity2.loadingDialog == null)
        {
            activity2.loadingDialog = new NoticeDialog(activity2);
        }
        activity2.loadingDialog.dismiss();
    }
}
