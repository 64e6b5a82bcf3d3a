/*
 * Request body carrying a mobile number, tagged with the LAST_INVOICE request id by getMemberId.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class LastInvoiceRequest2 extends IdentifiedItem {
    @SerializedName("mobileNo")
    public String mobileNo;

    @Override
    public final int getMemberId() {
        return RequestType.LAST_INVOICE.getRequestId();
    }
}
