/*
 * Runnable that calls refresh on its stored activity, so DateRangeRecord can post refreshes to the
 * UI thread.
 */
package app.ui;

final class ActivityRefresher implements Runnable {
    private BaseActivity5 activity;

    ActivityRefresher(BaseActivity5 baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        this.activity.refresh();
    }
}
