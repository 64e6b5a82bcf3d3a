/*
 * Dismisses the activity's loading dialog when hideLoading posts it to the UI thread, and does
 * nothing if the activity is finishing or the dialog is absent or hidden.
 */
package app.ui;

public final class HideLoadingRunnable implements Runnable {
    public HideLoadingRunnable(BaseActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean finishing = activity.isFinishing();
        if (!finishing) {
            LoadingDialog5 dialog = activity.progressDialog;
            // onDestroy sets progressDialog to null, so a run queued before destruction ends here.
            if (dialog == null) {
                return;
            }

            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        }
    }

    private BaseActivity4 activity;
}
