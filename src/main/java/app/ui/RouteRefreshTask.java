/*
 * Runnable that repeats the address lookup for the current dropoff. It points the AddressSearcher
 * at the dropoff coordinates, clears the searcher's pending handler work, and searches with the
 * searcher's own callback.
 */
package app.ui;

import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;

public final class RouteRefreshTask implements Runnable {
    private AddressFragment target;

    public RouteRefreshTask(AddressFragment target) {
        this.target = target;
    }

    @Override
    public final void run() {
        AddressFragment fragment = this.target;
        // Does nothing without a searcher or without a dropoff in the trip state.
        if (fragment.addressSearcher != null && fragment.tripState != null && fragment.tripState.hasDropoff()) {
            AddressSearcher mapHelper = fragment.addressSearcher;
            Place2 place = fragment.tripState.dropoff;
            mapHelper.location = new LatLng(place.latitude, place.longitude);
            Handler handler = mapHelper.handler;
            if (handler != null) {
                // A null token removes every pending callback and message on the handler, so
                // nothing already queued runs after this point.
                handler.removeCallbacksAndMessages(null);
            }
            mapHelper.searchAddress(mapHelper.callback);
        }
    }
}
