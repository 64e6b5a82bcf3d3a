/*
 * Request body for cancelling a taxi trip, sent by Gson with a message, a trip id and a type fixed
 * at 1, and identified by the CANCEL_TAXI request id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CancelTaxiRequest extends IdentifiedItem {

    @SerializedName("message")
    public String message;

    @SerializedName("tripId")
    public String tripId;

    @SerializedName("type")
    private int type = 1;

    @Override
    public final int getMemberId() {
        return RequestType.CANCEL_TAXI.getRequestId();
    }
}
