/*
 * Request body for the UPDATE_MY_PLACE call, with AddressEntry's fields plus an actionType.
 * AddressSaveTask is typed on it, with AddressEntry as the result.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AddressRequest extends IdentifiedItem {
    @SerializedName("actionType")
    public int actionType;

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public int type;

    @SerializedName("name")
    public String name;

    @SerializedName("address")
    public String address;

    @SerializedName("fullAddress")
    public String fullAddress;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("count")
    public int count;

    @SerializedName("placeId")
    public String placeId;

    @SerializedName("location")
    public GeoPoint location;

    /**
     * Returns the same id as AddressSaveTask.getRequest's UPDATE_MY_PLACE, so the body and the
     * task name the same call.
     */
    @Override
    public final int getMemberId() {
        return RequestType.UPDATE_MY_PLACE.getRequestId();
    }
}
