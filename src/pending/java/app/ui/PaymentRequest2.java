package app.ui;

import app.ui.oS;

public class PaymentRequest2 extends IdentifiedItem {
    @oS(d = "tripId")
    private String tripId;
    @oS(d = "paymentMethod")
    private int paymentMethod;

    @Override
    public final int getMemberId() {
        return RequestType.REQUEST_PAYMENT.getRequestId();
    }

}
