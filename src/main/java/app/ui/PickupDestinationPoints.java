/*
 * Two-point coordinate list holding pickup first and drop-off second.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

final class PickupDestinationPoints extends ArrayList<LatLng> {

    PickupDestinationPoints(BookTaxiFragment bookTaxiFragment) {
        // Both places are read from the fragment's trip state once, at construction, and must be
        // non-null.
        Place2 pickup = bookTaxiFragment.tripState.pickup;
        add(new LatLng(pickup.latitude, pickup.longitude));
        Place2 destination = bookTaxiFragment.tripState.dropoff;
        add(new LatLng(destination.latitude, destination.longitude));
    }
}
