package app.ui;

import java.util.TimerTask;

final class LocationRefreshTask extends TimerTask {
    private LocationCallback2 callback;

    LocationRefreshTask(LocationCallback2 o1) {
        super();
        callback = o1;
    }

    @Override
    public final void run() {
        FilmShowtimesFragment.showLocationDialog(callback.locationClick.fragment);
    }
}
