package app.ui;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    private BookingHistoryActivity activity;

    RetryClickListener(BookingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.page = 0;
        this.activity.loading = false;
        this.activity.loadNextPage();
    }
}
