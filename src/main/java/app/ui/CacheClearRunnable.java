/*
 * Runnable that pushes a captured address map into the marker controller's PickAddressViewModel,
 * unless that view model is absent or reports the arrived state.
 */
package app.ui;

import androidx.collection.ArrayMap;

public final class CacheClearRunnable implements Runnable {

    private MarkerController presenter;
    private ArrayMap cache;

    public CacheClearRunnable(MarkerController markerController, ArrayMap map) {
        this.presenter = markerController;
        this.cache = map;
    }

    @Override
    public final void run() {
        MarkerController markerController = this.presenter;
        ArrayMap map = this.cache;
        PickAddressViewModel routeController = markerController.markerCache;
        // When there is no view model, or isArrivedState() is true, nothing is set and the address
        // map keeps its previous value.
        if ((routeController == null) || routeController.isArrivedState()) {
        } else {
            routeController.addressMap.setValue(map);
        }
    }
}
