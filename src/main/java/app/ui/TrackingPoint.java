/*
 * Gson model of a tracked position: x and y coordinates plus an integer orientation.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TrackingPoint {

    @SerializedName("x")
    public double trackingX;

    @SerializedName("y")
    public double trackingY;

    @SerializedName("orientation")
    public int orientationDegrees;

}
