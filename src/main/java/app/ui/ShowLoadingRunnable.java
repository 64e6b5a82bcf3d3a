/*
 * Shows the activity's loading dialog when showLoading posts it to the UI thread, unless the
 * activity is finishing, the dialog is null, or it is already visible.
 */
package app.ui;

public final class ShowLoadingRunnable implements Runnable {
    public ShowLoadingRunnable(BaseActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean finishing = activity.isFinishing();
        if (!finishing && activity.progressDialog != null && !activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
    }

    private BaseActivity4 activity;
}
