package app.ui;

import android.view.View;

final class TripResultClickListener
        implements View.OnClickListener {
    private TripListActivity screen;

    TripResultClickListener(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Any click on this view returns the result of the trip list screen.
        this.screen.returnResult();
    }
}
