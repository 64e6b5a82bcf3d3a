/*
 * Supplies the map with exactly two points, the pickup first and the dropoff second, each copied
 * from the booking panel's trip state into a new LatLng. A new list is built on every call, so
 * changes to the trip state show on the next call.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** The pickup and dropoff of the booking panel, for ImageLoadTask's camera move. */
final class PanelMapCallback implements MapController.RouteSource {
    private final BookTaxiFragment panel;

    PanelMapCallback(BookTaxiFragment panel) {
        this.panel = panel;
    }

    @Override
    public List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        points.add(new LatLng(panel.tripState.pickup.latitude, panel.tripState.pickup.longitude));
        points.add(new LatLng(panel.tripState.dropoff.latitude, panel.tripState.dropoff.longitude));
        return points;
    }
}
