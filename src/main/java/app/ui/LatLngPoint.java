package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * JSON LatLng is lat and lon
 *
 */
public class LatLngPoint {

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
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
