/*
 * Shows the activity's loading dialog with the given cancelable flag. The LoadingDialog is built
 * once and stored on the activity, so later runs reuse it.
 */
package app.ui;

final class ProgressDialogRunnable implements Runnable {
    private MainActivity2 activity;
    private boolean cancelable;

    ProgressDialogRunnable(MainActivity2 activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    @Override
    public final void run() {
        // Showing a dialog on a finishing activity can fail with a window error, so nothing is
        // shown then.
        if (activity.isFinishing()) {
            return;
        }
        if (activity.progressDialog == null) {
            activity.progressDialog = new LoadingDialog(activity);
        }
        activity.progressDialog.setCancelable(cancelable);
        activity.progressDialog.show();
    }
}
