/*
 * Request body for a route between origin and destination points with their addresses, tagged with
 * the TAXI_DIRECTION id; multiProvider starts true.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TaxiDirectionRequest2 extends IdentifiedItem {
    @SerializedName("multiProvider")
    public boolean multiProvider = true;
    @SerializedName("origin")
    public GeoPoint origin;
    @SerializedName("destination")
    public GeoPoint destination;
    @SerializedName("originAddress")
    public String originAddress;
    @SerializedName("destinationAddress")
    public String destinationAddress;

    @Override
    public final int getMemberId() {
        return RequestType.TAXI_DIRECTION.getRequestId();
    }
}
