/*
 * TimerTask that opens the city dialog for the fragment reached through its callback's
 * locationClick.
 */
package app.ui;

import java.util.TimerTask;

final class LocationRefreshTask extends TimerTask {
    private LocationCallback22 callback;

    LocationRefreshTask(LocationCallback22 o1) {
        super();
        callback = o1;
    }

    @Override
    public final void run() {
        FilmShowtimesFragment.showCityDialog(callback.locationClick.fragment);
    }
}
