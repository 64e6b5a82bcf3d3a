package app.ui;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
    private HotelFilterActivity activity;

    ResetClickListener(HotelFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HotelFilterActivity.resetFilters(this.activity);
    }
}
