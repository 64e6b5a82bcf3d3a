package app.ui;

import app.ui.oS;

public class SendInvoiceRequest extends IdentifiedItem {
    @oS(d = "tripId")
    public String tripId;
    @oS(d = "taxNo")
    public String taxNo;
    @oS(d = "taxName")
    public String taxName;
    @oS(d = "taxAddress")
    public String taxAddress;
    @oS(d = "email")
    public String email;

    @Override
    public final int getMemberId() {
        return RequestType.SEND_INVOICE.getRequestId();
    }
}
