package app.ui;

public class CancelTaxiRequest extends IdentifiedItem {

    @JsonKey(name = "message")
    public String message;

    @JsonKey(name = "tripId")
    public String tripId;

    @JsonKey(name = "type")
    private int type = 1;

    @Override
    public final int getMemberId() {
        return RequestType.CANCEL_TAXI.getRequestId();
    }
}
