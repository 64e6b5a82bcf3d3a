package app.ui;

import com.google.gson.annotations.SerializedName;

/***
 * Response structure for the trip status
 *
 */
public class TripStatusResponse {

    /**
     * Response status
     */
    @SerializedName("status")
    public String responseStatus;

    /**
     * trip Id
     */
    @SerializedName("tripId")
    public String tripId;

    /**
     * Status code of the trip
     */
    @SerializedName("tripStatus")
    public int tripStatus;

    /**
     * Text of status
     */
    @SerializedName("tripStatusText")
    public String tripStatusText;

    /**
     * Trip data
     */
    @SerializedName("data")
    public PriceQuote tripData;

    /**
     * Tracking info
     */
    @SerializedName("tracking")
    public TrackingPoint trackingInfo;

    @SerializedName("canPay")
    private boolean payable = false;

    public TripStatusResponse() {
    }

    /**
     * Check payment is due
     *
     * @return true - is due
     */
    public final boolean isPayable() {
        return (payable);
    }
}
