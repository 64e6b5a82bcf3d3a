package app.ui;

import android.view.View;

final class TripListActivity$1
        implements View.OnClickListener {
    private TripListActivity screen;

    TripListActivity$1(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Any click on this view returns the result of the trip list screen.
        TripListActivity.returnResult(this.screen);
    }
}
