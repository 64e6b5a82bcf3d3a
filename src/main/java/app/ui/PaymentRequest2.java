/*
 * Gson body holding a trip id and an integer payment method code, tied to the REQUEST_PAYMENT
 * request id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest2 extends IdentifiedItem {
    @SerializedName("tripId")
    private String tripId;
    @SerializedName("paymentMethod")
    private int paymentMethod;

    @Override
    public final int getMemberId() {
        return RequestType.REQUEST_PAYMENT.getRequestId();
    }

}
