/*
 * Observes error messages and, for each emitted value cast to String, posts a new
 * ErrorDialogRunnable to the activity's UI thread.
 */
package app.ui;

import androidx.lifecycle.Observer;

final class ErrorMessageObserver<T> implements Observer {
    final FlowerBookingActivity2 activity;

    ErrorMessageObserver(FlowerBookingActivity2 flowerBookingActivity2) {
        this.activity = flowerBookingActivity2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.runOnUiThread(new ErrorDialogRunnable(this, (String) obj));
    }
}
