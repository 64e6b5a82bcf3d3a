/*
 * Runnable that hides the search overlay, loading view and empty view of its AddressSearchActivity
 * each time it runs.
 */
package app.ui;

public final class UpdateRunnable implements Runnable {
    private AddressSearchActivity host;

    @Override
    public final void run() {
        AddressSearchActivity host = this.host;
        UiActions.hideViews(host.searchOverlay, host.loadingView, host.emptyView);
    }

    public UpdateRunnable(AddressSearchActivity host) {
        this.host = host;
    }
}
