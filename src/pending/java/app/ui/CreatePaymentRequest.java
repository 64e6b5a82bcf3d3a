package app.ui;

public class CreatePaymentRequest extends IdentifiedItem {
    @Override
    public final int getMemberId() {
        return RequestType.CREATE_PAYMENT.getRequestId();
    }

    @SerializedField(name = "location")
    public GeoPoint2 location;
    @SerializedField(name = "note")
    public String note;
    @SerializedField(name = "surchargeAmount")
    public long surchargeAmount;
    @SerializedField(name = "tipAmount")
    public long tipAmount;
    @SerializedField(name = "totalAmount")
    public long totalAmount;
    @SerializedField(name = "tripId")
    public String tripId;

}
