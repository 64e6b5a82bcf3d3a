/*
 * Asks BookingHistoryActivity for its next page when an AbsListView's last row comes into view.
 */
package app.ui;

import android.widget.AbsListView;

final class ScrollLoadListener3 implements AbsListView.OnScrollListener {

    private BookingHistoryActivity activity;

    ScrollLoadListener3(BookingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The sum equals the total only while the last row is visible, e.g. 15 + 5 == 20. The
        // adapter check skips lists that have not been set up yet.
        if (firstVisibleItem + visibleItemCount == totalItemCount && this.activity.adapter != null) {
            this.activity.loadNextPage();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
