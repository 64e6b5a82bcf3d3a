/*
 * Runnable whose run shows the loading layout of the given BrowserActivity2 through
 * UiActions.showView.
 */
package app.ui;

public final class ProfileRefreshRunnable implements Runnable {
    private BrowserActivity2 activity;

    public ProfileRefreshRunnable(BrowserActivity2 browserActivity2) {
        this.activity = browserActivity2;
    }

    @Override
    public final void run() {
        UiActions.showView(this.activity.loadingLayout);
    }
}
