/*
 * Dismisses the progress dialog only when it exists and is showing, so running this twice, or
 * before any dialog exists, does nothing.
 */
package app.ui;

final class HideProgressRunnable implements Runnable {
    private MainActivity2 activity;

    HideProgressRunnable(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
