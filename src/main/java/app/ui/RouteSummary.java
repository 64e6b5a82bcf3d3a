/*
 * Route summary mapped by Gson. toRoute copies it into a new TripRoute, decodes the encoded
 * polyline into points with PolyUtil and attaches the given origin and destination places.
 */
package app.ui;

import com.google.maps.android.PolyUtil;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class RouteSummary {
    @SerializedName("duration")
    public long duration;
    @SerializedName("distance")
    public int distance;
    @SerializedName("durationText")
    public String durationText;
    @SerializedName("distanceText")
    public String distanceText;
    /**
     * The JSON key is spelled pointsEndcode, so the annotation must keep that spelling to match.
     */
    @SerializedName("pointsEndcode")
    public String pointsEncoded;
    @SerializedName("northEast")
    public GeoPoint northEast;
    @SerializedName("southWest")
    public GeoPoint southWest;

    public final TripRoute toRoute(Place2 origin, Place2 destination) {
        TripRoute newTripRoute = new TripRoute();
        // The southwest corner becomes originPoint and the northeast corner becomes
        // destinationPoint. A null corner leaves that field unset.
        if (this.southWest != null) {
            newTripRoute.originPoint = new LatLng(this.southWest.lat, this.southWest.lng);
        }
        if (this.northEast != null) {
            newTripRoute.destinationPoint = new LatLng(this.northEast.lat, this.northEast.lng);
        }
        // Distance and its text go to stateCode and title, duration and its text go to timestamp
        // and tag, and the raw polyline string goes to note.
        newTripRoute.stateCode = this.distance;
        newTripRoute.title = this.distanceText;
        newTripRoute.timestamp = this.duration;
        newTripRoute.tag = this.durationText;
        newTripRoute.note = this.pointsEncoded;
        if (!TextUtils.isEmpty(this.pointsEncoded)) {
            // A polyline that fails to decode leaves points unset, while note still holds the raw
            // string.
            try {
                newTripRoute.points = PolyUtil.decode(this.pointsEncoded);
            } catch (Exception e) {
            }
        }
        newTripRoute.originStop = origin;
        newTripRoute.destinationStop = destination;
        return newTripRoute;
    }
}
