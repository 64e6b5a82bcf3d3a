/*
 * Ignores the emitted value and posts a new NoNetworkRunnable to the activity's UI thread for
 * every networkError emission.
 */
package app.ui;

import androidx.lifecycle.Observer;

final class NetworkErrorObserver<T> implements Observer {
    final FlowerBookingActivity2 activity;

    NetworkErrorObserver(FlowerBookingActivity2 flowerBookingActivity2) {
        this.activity = flowerBookingActivity2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.runOnUiThread(new NoNetworkRunnable(this));
    }
}
