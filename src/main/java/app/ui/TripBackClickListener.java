/*
 * Click listener that leaves the trip list screen through its onBackPressed, so any back handling
 * there also runs.
 */
package app.ui;

import android.view.View;

final class TripBackClickListener
        implements View.OnClickListener {
    private TripListActivity screen;

    TripBackClickListener(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Acts like the system back key.
        this.screen.onBackPressed();
    }
}
