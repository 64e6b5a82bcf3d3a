/*
 * Runs AddressSearchManager's nearby-place fallback for the callback's manager. If that returns a
 * list and the manager has a handler, it posts a NestedListDeliveryTask to that handler.
 */
package app.ui;

import java.util.List;

final class PlacesPostRunnable implements Runnable {
    final FindCurrentPlaceCallback callback;
    private List places;

    PlacesPostRunnable(FindCurrentPlaceCallback callback, List places) {
        this.callback = callback;
        this.places = places;
    }

    @Override
    public final void run() {
        List<Place2> list = AddressSearchManager.loadNearbyFallback(this.callback.manager, this.places);
        if (list != null && this.callback.manager.handler != null) {
            this.callback.manager.handler.post(new NestedListDeliveryTask(this, list));
        }
    }
}
