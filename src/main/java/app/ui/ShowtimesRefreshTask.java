/*
 * TimerTask that ShowtimesCallback posts to the UI thread after a good response; it redraws the
 * by-cinema showtimes.
 */
package app.ui;

import java.util.TimerTask;

final class ShowtimesRefreshTask extends TimerTask {
    private ShowtimesCallback callback;

    ShowtimesRefreshTask(ShowtimesCallback o1) {
        super();
        callback = o1;
    }

    @Override
    public final void run() {
        FilmShowtimesFragment.showShowtimesByCinema(callback.fragment);
    }
}
