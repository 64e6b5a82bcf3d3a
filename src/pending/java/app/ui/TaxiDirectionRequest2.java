package app.ui;

import com.google.gson.annotations.SerializedName;

public class TaxiDirectionRequest2 extends IdentifiedItem {
    @SerializedName("multiProvider")
    public boolean multiProvider = true;
    @SerializedName("origin")
    public GeoPoint2 origin;
    @SerializedName("destination")
    public GeoPoint2 destination;
    @SerializedName("originAddress")
    public String originAddress;
    @SerializedName("destinationAddress")
    public String destinationAddress;

    @Override
    public final int getMemberId() {
        return RequestType.TAXI_DIRECTION.getRequestId();
    }
}
