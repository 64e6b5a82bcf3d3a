package app.ui;

import app.ui.oO;
import app.ui.oS;

public class GeoPoint {
    /**
     * The latitude
     */
    @oO
    @oS(d = "lat")
    public double lat;
    /**
     * The longitude
     */
    @oO
    @oS(d = "lng")
    public double lng;

    public GeoPoint() {
    }

    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
