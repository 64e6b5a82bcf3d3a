/*
 * Request body for ADDRESS_NEAR_BY. It defaults to distance 20, page index 0 and five results per
 * page around location.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class NearbyRequest extends IdentifiedItem {
    @SerializedName("distance")
    public double distance = 20;

    @SerializedName("pageIndex")
    public int pageIndex = 0;

    @SerializedName("pageSize")
    public int pageSize = 5;

    @SerializedName("location")
    public GeoPoint location;

    @Override
    public final int getMemberId() {
        return RequestType.ADDRESS_NEAR_BY.getRequestId();
    }
}
