/*
 * Applies one SearchState to five HotelNavigator views on the UI thread. The error, empty,
 * progress and result views are visible only for ERROR, CANCELLED, RUNNING and COMPLETE
 * respectively. The content view is hidden only for CANCELLED.
 */
package app.ui;

/**
 *   Status updater to show relevant state views.
 */
final class StatusUpdater implements Runnable {
    private HotelNavigator activity;
    private HotelNavigator.SearchState status;

    StatusUpdater(HotelNavigator navigator, HotelNavigator.SearchState searchState) {
        this.activity = navigator;
        this.status = searchState;
    }

    @Override
    public final void run() {
        // 0 is View.VISIBLE and 8 is View.GONE; for example, RUNNING shows the progress and
        // content views and hides the other three.
        HotelNavigator.getErrorView(this.activity).setVisibility(this.status == HotelNavigator.SearchState.ERROR ? 0 : 8);
        HotelNavigator.getEmptyView(this.activity).setVisibility(this.status == HotelNavigator.SearchState.CANCELLED ? 0 : 8);
        HotelNavigator.getProgressView(this.activity).setVisibility(this.status == HotelNavigator.SearchState.RUNNING ? 0 : 8);
        HotelNavigator.getResultView(this.activity).setVisibility(this.status == HotelNavigator.SearchState.COMPLETE ? 0 : 8);
        HotelNavigator.getContentView(this.activity).setVisibility(this.status == HotelNavigator.SearchState.CANCELLED ? 8 : 0);
    }
}
