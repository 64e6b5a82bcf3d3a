package app.ui;

/**
 * JSON LatLng is lat and lon
 *
 */
public class LatLngPoint {

    @JsonField(name = "latitude")
    public double latitude;

    @JsonField(name = "longitude")
    public double longitude;

    /**
     * Constructor
     *
     * @param lat initial latitude
     * @param lon initial longitude
     */
    public LatLngPoint(double lat, double lon) {
        latitude = lat;
        longitude = lon;
    }

}
