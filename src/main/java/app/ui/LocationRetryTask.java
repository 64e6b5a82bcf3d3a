/*
 * Delayed retry that LastLocationCallback schedules when no last location was available; it
 * repeats the request once with retry disabled.
 */
package app.ui;

import android.location.Location;
import android.util.Pair;

public final class LocationRetryTask implements Runnable {
    private ValueCallback3<Pair<Location, String>> callback;
    private LocationProvider activity;

    @Override
    public final void run() {
        LocationProvider lp = this.activity;
        ValueCallback3<Pair<Location, String>> cb = this.callback;
        // If the activity is gone or finishing, nothing is requested and the callback is never
        // called. Passing false prevents another retry.
        if (lp.activity != null && !lp.activity.isFinishing()) {
            lp.requestLastLocation(cb, false);
        }
    }

    public LocationRetryTask(LocationProvider locationProvider,
                             ValueCallback3<Pair<Location, String>> callback) {
        this.activity = locationProvider;
        this.callback = callback;
    }
}
