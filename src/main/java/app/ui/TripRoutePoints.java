/*
 * Four-point coordinate list in fixed order: destination point, origin point, then the origin stop
 * and destination stop converted to LatLng.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

final class TripRoutePoints extends ArrayList<LatLng> {
    TripRoutePoints(TripRoute tripRoute) {
        add(tripRoute.destinationPoint);
        add(tripRoute.originPoint);
        add(new LatLng(tripRoute.originStop.latitude, tripRoute.originStop.longitude));
        add(new LatLng(tripRoute.destinationStop.latitude, tripRoute.destinationStop.longitude));
    }
}
