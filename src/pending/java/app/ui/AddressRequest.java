package app.ui;

public class AddressRequest extends IdentifiedItem {
    @JsonField(name = "actionType")
    public int actionType;

    @JsonField(name = "id")
    public String id;

    @JsonField(name = "type")
    public int type;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "address")
    public String address;

    @JsonField(name = "fullAddress")
    public String fullAddress;

    @JsonField(name = "phoneNumber")
    public String phoneNumber;

    @JsonField(name = "count")
    public int count;

    @JsonField(name = "placeId")
    public String placeId;

    @JsonField(name = "location")
    public GeoPoint2 location;

    @Override
    public final int getMemberId() {
        return RequestType.UPDATE_MY_PLACE.getRequestId();
    }
}
