/*
 * Request body pairing a trip id with a tax number, name, address and email, sent under the
 * annotated keys; getMemberId returns the SEND_INVOICE id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class SendInvoiceRequest extends IdentifiedItem {
    @SerializedName("tripId")
    public String tripId;
    @SerializedName("taxNo")
    public String taxNo;
    @SerializedName("taxName")
    public String taxName;
    @SerializedName("taxAddress")
    public String taxAddress;
    @SerializedName("email")
    public String email;

    @Override
    public final int getMemberId() {
        return RequestType.SEND_INVOICE.getRequestId();
    }
}
