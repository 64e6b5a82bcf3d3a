/*
 * Gson-serialized request body that rates a trip with a numeric rating, a message, a trip id and a
 * driver id. It is identified by the RATING request id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TripRatingRequest extends IdentifiedItem {

    /**
     * Left unset, rating is sent as 0, since int fields default to zero.
     */
    @SerializedName("rating")
    public int rating;
    @SerializedName("message")
    public String message;

    @SerializedName("tripId")
    public String tripId;

    @SerializedName("driverId")
    public String driverId;

    public TripRatingRequest() {}

    public TripRatingRequest(byte marker) {
        super(8);
    }

    @Override
    public final int getMemberId() {
        return RequestType.RATING.getRequestId();
    }
}
