/*
 * Runnable that delivers one fetched Place2 to a FetchPlaceCallback's listener on the handler's
 * thread.
 */
package app.ui;

public final class PlaceDeliveryTask implements Runnable {
    private Place2 place;
    private FetchPlaceCallback repository;

    @Override
    public final void run() {
        FetchPlaceCallback r = this.repository;
        Place2 p = this.place;
        // A null callback means the place is silently dropped.
        if (r.callback != null) {
            r.callback.onResult(p);
        }
    }

    public PlaceDeliveryTask(FetchPlaceCallback fetchPlaceCallback, Place2 placeResult) {
        this.repository = fetchPlaceCallback;
        this.place = placeResult;
    }
}
