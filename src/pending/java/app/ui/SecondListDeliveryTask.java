/*
 * Runnable that hands the de-duplicated place list to a SecondListLoader's callback.
 */
package app.ui;

import java.util.List;

public final class SecondListDeliveryTask implements Runnable {
    private List places;
    private SecondListLoader repository;

    @Override
    public final void run() {
        SecondListLoader r = this.repository;
        List list = this.places;
        // The callback receives the same list reference given at construction.
        r.callback.onResult(list);
    }

    public SecondListDeliveryTask(SecondListLoader secondListLoader, List<Place2> uniqueResults) {
        this.repository = secondListLoader;
        this.places = uniqueResults;
    }
}
