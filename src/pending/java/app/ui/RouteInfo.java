package app.ui;

import app.ui.oO;
import app.ui.oS;

/**
 * More info on the route for the given sets of locations
 */
public class RouteInfo {

    /**
     * The route duration.
     */
    @oO
    @oS(d = "duration")
    public Duration duration;

    /**
     * The route distance.
     */
    @oO
    @oS(d = "distance")
    public Distance distance;

    /**
     * The route status
     */
    @oO
    @oS(d = "status")
    private String status;

    public final boolean isComplete() {
        return duration != null && duration.isValid() && distance != null && distance.isValid();
    }
}
