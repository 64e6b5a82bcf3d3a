/*
 * A plain latitude and longitude pair that Stop uses, filled by Gson or built directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoPoint {
    /**
     * The latitude
     */
    @Expose
    @SerializedName("lat")
    public double lat;
    /**
     * The longitude
     */
    @Expose
    @SerializedName("lng")
    public double lng;

    /**
     * Leaves both coordinates at 0.0 until they are set.
     */
    public GeoPoint() {
    }

    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
