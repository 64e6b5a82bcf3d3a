/*
 * Observes trip route updates and restarts the booking notifier's timer with a duration taken from
 * the route's timestamp.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class CountdownObserver implements Observer {

    private CurrentTaxiBookingFragment fragment;

    public CountdownObserver(CurrentTaxiBookingFragment currentTaxiBookingFragment) {
        this.fragment = currentTaxiBookingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        TripRoute tripRoute = (TripRoute) value;
        CurrentTaxiBookingFragment currentTaxiBookingFragment = this.fragment;
        // With no route but a notifier, the timer still restarts with the 65-second default. With
        // no notifier, nothing happens.
        if (currentTaxiBookingFragment.bookingNotifier == null || tripRoute == null) {
            if (currentTaxiBookingFragment.bookingNotifier != null) {
                currentTaxiBookingFragment.bookingNotifier.durationSeconds = 65;
                currentTaxiBookingFragment.bookingNotifier.startTimer();
                return;
            }
            return;
        }
        // Values under 60 fall back to 65.
        if (tripRoute.timestamp < 60) {
            currentTaxiBookingFragment.bookingNotifier.durationSeconds = 65;
        } else {
            currentTaxiBookingFragment.bookingNotifier.durationSeconds = tripRoute.timestamp;
            try {
                // very large values are taken as milliseconds
                long inSeconds = currentTaxiBookingFragment.bookingNotifier.durationSeconds / 1000;
                // If the value divided by 60 exceeds 600, it is reduced to value/1000. For
                // example, 90000 gives 1500, so the duration becomes 90. 30000 gives 500, so it
                // stays 30000.
                long scaled = currentTaxiBookingFragment.bookingNotifier.durationSeconds / 60;
                if (scaled > 600) {
                    currentTaxiBookingFragment.bookingNotifier.durationSeconds = inSeconds;
                }
            } catch (Exception e) {
            }
        }
        currentTaxiBookingFragment.bookingNotifier.startTimer();
    }
}
