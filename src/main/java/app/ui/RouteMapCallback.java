package app.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** The points of a computed route, for ImageLoadTask's camera move. */
final class RouteMapCallback implements MapController.RouteSource {
    private final TripRoute route;

    RouteMapCallback(TripRoute route) {
        this.route = route;
    }

    @Override
    public List<LatLng> getPoints() {
        return route.points;
    }
}
