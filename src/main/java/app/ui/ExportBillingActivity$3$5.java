/*
 * Shows the server's answer to the export request in a notice dialog and handles its button. When
 * the flag given to onResult is true, the button also closes the activity with RESULT_OK.
 */
package app.ui;

import android.view.View;

final class ExportBillingActivity$3$5 implements Runnable, View.OnClickListener {
    private String message;
    private boolean endTime;
    private ExportBillingActivity$3 callback;

    ExportBillingActivity$3$5(ExportBillingActivity$3 exportBillingActivity3, String str, boolean z) {
        this.callback = exportBillingActivity3;
        this.message = str;
        this.endTime = z;
    }

    @Override
    public final void run() {
        // The loading dialog opened when the request was sent is closed before the message dialog
        // appears.
        ExportBillingActivity.requireProgressDialog(this.callback.activity).dismiss();
        MainActivity2 screen = this.callback.activity;
        if (screen.loadingDialog == null) {
            screen.loadingDialog = new NoticeDialog(screen);
        }
        screen.loadingDialog.reset().setMessage(this.message).setPositiveButton(this).callbackEnabled = true;
    }

    @Override
    public final void onClick(View view) {
        // RESULT_OK (-1) tells the screen that started this one that the export went through.
        if (this.endTime) {
            this.callback.activity.setResult(-1);
            this.callback.activity.finish();
        }
        MainActivity2 screen = this.callback.activity;
        // The notice dialog is created lazily, as in run, so the dismiss call cannot meet a null
        // field.
        if (screen.loadingDialog == null) {
            screen.loadingDialog = new NoticeDialog(screen);
        }
        screen.loadingDialog.dismiss();
    }
}
