/*
 * Runnable whose run hides the loading layout of the given BrowserActivity2 through
 * UiActions.hideView.
 */
package app.ui;

public final class ProfileLoadRunnable implements Runnable {
    private BrowserActivity2 activity;

    public ProfileLoadRunnable(BrowserActivity2 browserActivity2) {
        this.activity = browserActivity2;
    }

    @Override
    public final void run() {
        UiActions.hideView(this.activity.loadingLayout);
    }
}
