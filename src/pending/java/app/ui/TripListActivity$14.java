package app.ui;

import android.view.View;

final class TripListActivity$14
        implements View.OnClickListener {
    private TripListActivity screen;

    TripListActivity$14(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Acts like the system back key.
        this.screen.onBackPressed();
    }
}
