package app.ui;

import app.ui.oS;

public class LastInvoiceRequest2 extends IdentifiedItem {
    @oS(d = "mobileNo")
    public String mobileNo;

    @Override
    public final int getMemberId() {
        return RequestType.LAST_INVOICE.getRequestId();
    }
}
