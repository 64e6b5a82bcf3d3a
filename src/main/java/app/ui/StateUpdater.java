/*
 * Switches the history screen on the UI thread. The empty, loading, list and retry views are each
 * visible only for the matching state (EMPTY, RUNNING, COMPLETE or ERROR), so one shows per state.
 * Any other state hides all four.
 */
package app.ui;

import android.view.View;

final class StateUpdater implements Runnable {

    private BookingHistoryActivity activity;
    private BaseActivity5.ActivityState state;

    StateUpdater(BookingHistoryActivity activity, BaseActivity5.ActivityState state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run() {
        this.activity.emptyView.setVisibility(this.state == BaseActivity5.ActivityState.EMPTY ? View.VISIBLE : View.GONE);
        this.activity.loadingLayout.setVisibility(this.state == BaseActivity5.ActivityState.RUNNING ? View.VISIBLE : View.GONE);
        this.activity.listView.setVisibility(this.state == BaseActivity5.ActivityState.COMPLETE ? View.VISIBLE : View.GONE);
        this.activity.retryLayout.setVisibility(this.state == BaseActivity5.ActivityState.ERROR ? View.VISIBLE : View.GONE);
    }

}
