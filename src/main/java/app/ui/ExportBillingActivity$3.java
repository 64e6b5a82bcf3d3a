/*
 * Receives the outcome of the request that ApiClient2 sends and moves the handling onto the UI
 * thread. Errors run this object's own run method. Results run an ExportBillingActivity$3$5.
 */
package app.ui;

final class ExportBillingActivity$3 implements ApiClient2.AuthCallback, Runnable {
    final ExportBillingActivity activity;

    ExportBillingActivity$3(ExportBillingActivity exportBillingActivity) {
        this.activity = exportBillingActivity;
    }

    @Override
    public final void onError() {
        this.activity.runOnUiThread(this);
    }

    @Override
    public final void onResult(boolean z, String str) {
        this.activity.runOnUiThread(new ExportBillingActivity$3$5(this, str, z));
    }

    @Override
    public final void run() {
        // On error the loading dialog is dismissed and a timeout message is shown in the lazily
        // created notice dialog.
        ExportBillingActivity.getProgressDialog(this.activity).dismiss();
        MainActivity2 screen = this.activity;
        if (screen.loadingDialog == null) {
            screen.loadingDialog = new NoticeDialog(screen);
        }
        screen.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.Error_Timeout);
    }
}
