package app.ui;

public class AddressEntry extends BaseModel {
    @JsonField(name = "id")
    public String id;

    @JsonField(name = "type")
    public int type = -1;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "phoneNumber")
    public String phoneNumber;

    @JsonField(name = "address")
    public String address;

    @JsonField(name = "fullAddress")
    public String fullAddress;

    @JsonField(name = "placeId")
    public String placeId;

    @JsonField(name = "createdAt")
    public long createdAt;

    @JsonField(name = "count")
    public int count;

    @JsonField(name = "location")
    public GeoPoint2 location;

    public final Place2 toPlaceInfo() {
        GeoPoint2 point = this.location;
        double latitude = 0.0d;
        double longitude = 0.0d;
        if (point != null) {
            latitude = point.lat;
        }
        GeoPoint2 point2 = this.location;
        if (point2 != null) {
            longitude = point2.lng;
        }
        Place2 placeVar = new Place2(this.address, this.fullAddress, latitude, longitude);
        placeVar.customName = this.name;
        placeVar.serverId = this.id;
        placeVar.id = this.placeId;
        placeVar.type = this.type;
        placeVar.createdAt = this.createdAt;
        placeVar.count = this.count;
        return placeVar;
    }


    public AddressEntry() {
    }
}
