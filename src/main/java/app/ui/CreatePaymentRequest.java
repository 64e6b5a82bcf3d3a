/*
 * Gson-serialized body of a payment creation request, tied to CREATE_PAYMENT's request id through
 * getMemberId.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CreatePaymentRequest extends IdentifiedItem {
    @Override
    public final int getMemberId() {
        return RequestType.CREATE_PAYMENT.getRequestId();
    }

    @SerializedName("location")
    public GeoPoint location;
    @SerializedName("note")
    public String note;
    /**
     * The surcharge, tip and total amounts are plain long values, and no currency or unit is fixed
     * here.
     */
    @SerializedName("surchargeAmount")
    public long surchargeAmount;
    @SerializedName("tipAmount")
    public long tipAmount;
    @SerializedName("totalAmount")
    public long totalAmount;
    @SerializedName("tripId")
    public String tripId;

}
