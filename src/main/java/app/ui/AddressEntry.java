/*
 * Holds one saved place that Gson fills from the server's JSON. toPlaceInfo copies it into a
 * Place2 for the rest of the app and turns a missing location into coordinates 0.0, 0.0.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AddressEntry extends BaseModel {
    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public int type = -1;

    @SerializedName("name")
    public String name;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("address")
    public String address;

    @SerializedName("fullAddress")
    public String fullAddress;

    @SerializedName("placeId")
    public String placeId;

    @SerializedName("createdAt")
    public long createdAt;

    @SerializedName("count")
    public int count;

    @SerializedName("location")
    public GeoPoint location;

    /**
     * This entry's id goes to vnpayId and its placeId goes to id, so the two identifiers change
     * names in the Place2. Latitude and longitude each fall back to 0.0 when location is null.
     */
    public final Place2 toPlaceInfo() {
        GeoPoint point = this.location;
        double latitude = 0.0d;
        double longitude = 0.0d;
        if (point != null) {
            latitude = point.lat;
        }
        GeoPoint point2 = this.location;
        if (point2 != null) {
            longitude = point2.lng;
        }
        Place2 placeVar = new Place2(this.address, this.fullAddress, latitude, longitude);
        placeVar.customName = this.name;
        placeVar.vnpayId = this.id;
        placeVar.id = this.placeId;
        placeVar.type = this.type;
        placeVar.createdAt = this.createdAt;
        placeVar.count = this.count;
        return placeVar;
    }


    public AddressEntry() {
    }
}
