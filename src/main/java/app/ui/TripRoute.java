/*
 * Holds a route's endpoints, point list, stops and display fields. buildRequest maps them onto a
 * RouteSummary, and clearRoute drops the geometry and stops while keeping the other fields.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Class tem cac thong tin ve route cua hanh trinh, ve cac diem bat dau, ket thuc ...
 *
 */
public final class TripRoute {

    public LatLng originPoint, destinationPoint;
    public List<LatLng> points;
    public Place2 originStop, destinationStop;
    public int stateCode;
    public String title;
    public String note;
    public String tag;
    public long timestamp;

    public final boolean hasPoints() {
        return !AppUtils6.isNullOrEmpty(points);
    }

    /**
     * Mapping: origin to southWest, destination to northEast, stateCode to distance, title to
     * distanceText, timestamp to duration, tag to durationText and note to pointsEncoded. A null
     * endpoint leaves its summary field unset.
     */
    public final RouteSummary buildRequest() {
        RouteSummary mapData = new RouteSummary();
        if (originPoint != null) {
            mapData.southWest = new GeoPoint(originPoint.latitude, originPoint.longitude);
        }
        if (destinationPoint != null) {
            mapData.northEast = new GeoPoint(destinationPoint.latitude, destinationPoint.longitude);
        }

        mapData.distance = this.stateCode;
        mapData.distanceText = this.title;
        mapData.duration = this.timestamp;
        mapData.durationText = tag;
        mapData.pointsEncoded = this.note;

        return mapData;
    }

    public final void clearRoute() {
        originPoint = null;
        destinationPoint = null;

        if (points != null) {
            // The list is emptied in place, so any other holder of the same list also sees it
            // empty.
            points.clear();
            points = null;
        }

        originStop = null;
        destinationStop = null;
    }

}
