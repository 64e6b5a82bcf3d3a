package app.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private BookingActivity activity;

    @Override
    public final void onClick(View view) {
        BookingActivity.clearDiscount(activity);
    }

    BackClickListener(BookingActivity activity) {
        this.activity = activity;
    }
}
