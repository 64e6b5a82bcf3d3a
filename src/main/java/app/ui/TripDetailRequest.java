/*
 * Gson body carrying only the trip id passed to the constructor, tied to the DETAIL_TRIPS request
 * id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TripDetailRequest extends IdentifiedItem {
    @SerializedName("tripId")
    private String tripId;

    public TripDetailRequest(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public final int getMemberId() {
        return RequestType.DETAIL_TRIPS.getRequestId();
    }


}
