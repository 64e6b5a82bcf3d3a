/*
 * Runnable that hands the detailed place list to a ThirdListLoader's callback.
 */
package app.ui;

import java.util.List;

public final class ThirdListDeliveryTask implements Runnable {
    private List places;
    private ThirdListLoader repository;

    @Override
    public final void run() {
        ThirdListLoader r = this.repository;
        List list = this.places;
        // The callback receives the same list reference given at construction.
        r.callback.onResult(list);
    }

    public ThirdListDeliveryTask(ThirdListLoader thirdListLoader, List<Place2> detailedResults) {
        this.repository = thirdListLoader;
        this.places = detailedResults;
    }
}
