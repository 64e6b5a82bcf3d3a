/*
 * Runnable for one refresh tick of the marker controller: it clears pending handler work, makes
 * sure a location payload exists, hands that payload to the listener, and schedules the next
 * refresh thirty seconds later.
 */
package app.ui;

public final class PollingRunnable implements Runnable {

    private MarkerController presenter;

    public PollingRunnable(MarkerController markerController) {
        this.presenter = markerController;
    }

    @Override
    public final void run() {
        MarkerController markerController = this.presenter;
        markerController.loading = false;
        // Removing every pending callback first keeps at most the one refresh posted below queued
        // on this handler.
        markerController.handler.removeCallbacksAndMessages(null);
        boolean paused = markerController.paused;
        // With no payload yet, one is built from the booking request's current location, passing
        // empty strings for the other two arguments.
        if (markerController.locationPayload == null) {
            markerController.updateLocation(BookingRequest.getInstance().currentLocation, "", "");
        }
        AddressMarkerData addressMarkerData = markerController.locationPayload;
        if (addressMarkerData != null) {
            markerController.listener.execute(addressMarkerData);
        }
        // 30000 ms is thirty seconds; scheduleRefresh then runs on the same handler.
        markerController.handler.postDelayed(() -> markerController.scheduleRefresh(), 30000L);
    }
}
