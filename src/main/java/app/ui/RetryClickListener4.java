/*
 * On click, resets the booking history activity to page zero, clears its loading flag, and loads
 * the next page again.
 */
package app.ui;

import android.view.View;

final class RetryClickListener4 implements View.OnClickListener {

    private BookingHistoryActivity activity;

    RetryClickListener4(BookingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.page = 0;
        this.activity.loading = false;
        this.activity.loadNextPage();
    }
}
