/*
 * Forwards each click to HotelFilterActivity.resetFilters for the activity given at construction,
 * ignoring the view.
 */
package app.ui;

import android.view.View;

final class ResetClickListener2 implements View.OnClickListener {
    private HotelFilterActivity activity;

    ResetClickListener2(HotelFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HotelFilterActivity.resetFilters(this.activity);
    }
}
