package app.ui;

public class TripRatingRequest extends IdentifiedItem {

    @JsonKey(name = "rating")
    public int rating;
    @JsonKey(name = "message")
    public String message;

    @JsonKey(name = "tripId")
    public String tripId;

    @JsonKey(name = "driverId")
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
