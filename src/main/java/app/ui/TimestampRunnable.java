/*
 * Delayed task from JsonPayloadRunnable that runs the postponed refresh, then stamps
 * lastSavedTime, restarting the presenter's 5 s window.
 */
package app.ui;

public final class TimestampRunnable implements Runnable {
    private TripResultPresenter owner;

    public TimestampRunnable(TripResultPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.refresh();
        owner.lastSavedTime = System.currentTimeMillis();
    }
}
