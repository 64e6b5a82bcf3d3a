package app.ui;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    private BookingActivity activity;

    @Override
    public final void onClick(View view) {
        BookingActivity.toggleSpecialRequest(activity);
    }

    RefreshClickListener(BookingActivity activity) {
        this.activity = activity;
    }
}
