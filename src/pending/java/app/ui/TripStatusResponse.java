package app.ui;

/***
 * Response structure for the trip status
 *
 */
public class TripStatusResponse {

    /**
     * Response status
     */
    @JsonField(name = "status")
    public String responseStatus;

    /**
     * trip Id
     */
    @JsonField(name = "tripId")
    public String tripId;

    /**
     * Status code of the trip
     */
    @JsonField(name = "tripStatus")
    public int tripStatus;

    /**
     * Text of status
     */
    @JsonField(name = "tripStatusText")
    public String tripStatusText;

    /**
     * Trip data
     */
    @JsonField(name = "data")
    public PriceQuote tripData;

    /**
     * Tracking info
     */
    @JsonField(name = "tracking")
    public TrackingPoint trackingInfo;

    @JsonField(name = "canPay")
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
