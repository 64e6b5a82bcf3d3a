package app.ui;

public class NearbyRequest extends IdentifiedItem {
    @JsonField(name = "distance")
    public double distance = 20;

    @JsonField(name = "pageIndex")
    public int pageIndex = 0;

    @JsonField(name = "pageSize")
    public int pageSize = 5;

    @JsonField(name = "location")
    public GeoPoint2 location;

    @Override
    public final int getMemberId() {
        return RequestType.ADDRESS_NEAR_BY.getRequestId();
    }
}
