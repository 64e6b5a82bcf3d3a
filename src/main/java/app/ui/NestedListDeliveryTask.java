/*
 * Runnable that delivers a nearby-place list to the callback reached through a PlacesPostRunnable.
 */
package app.ui;

import java.util.List;

public final class NestedListDeliveryTask implements Runnable {
    private List places;
    private PlacesPostRunnable repository;

    @Override
    public final void run() {
        PlacesPostRunnable r = this.repository;
        List list = this.places;
        // Delivery is skipped when the inner callback is null.
        if (r.callback.callback != null) {
            r.callback.callback.onResult(list);
        }
    }

    public NestedListDeliveryTask(PlacesPostRunnable placesPostRunnable, List<Place2> nearbyList) {
        this.repository = placesPostRunnable;
        this.places = nearbyList;
    }
}
