/*
 * Runnable that delivers the filtered nearby-place list from FindCurrentPlaceCompleteListener to
 * the FindCurrentPlaceCallback's listener.
 */
package app.ui;

import java.util.List;

public final class PlacesListDeliveryTask implements Runnable {
    private List places;
    private FindCurrentPlaceCallback repository;

    @Override
    public final void run() {
        FindCurrentPlaceCallback r = this.repository;
        List p = this.places;
        // A null callback drops the list; an empty list is still delivered.
        if (r.callback != null) {
            r.callback.onResult(p);
        }
    }

    public PlacesListDeliveryTask(FindCurrentPlaceCallback findCurrentPlaceCallback,
                                  List<Place2> resultList) {
        this.repository = findCurrentPlaceCallback;
        this.places = resultList;
    }
}
