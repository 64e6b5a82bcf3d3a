package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * More info on the route for the given sets of locations
 */
public class RouteInfo {

    /**
     * The route duration.
     */
    @Expose
    @SerializedName("duration")
    public Duration duration;

    /**
     * The route distance.
     */
    @Expose
    @SerializedName("distance")
    public Distance distance;

    /**
     * The route status
     */
    @Expose
    @SerializedName("status")
    private String status;

    public final boolean isComplete() {
        return duration != null && duration.isValid() && distance != null && distance.isValid();
    }
}
