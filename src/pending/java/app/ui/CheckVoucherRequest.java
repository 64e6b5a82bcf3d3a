package app.ui;

import java.util.List;

import app.ui.oS;

public class CheckVoucherRequest extends IdentifiedItem {
    @oS(d = "voucherCode")
    public String voucherCode;
    @oS(d = "totalPrice")
    public int totalPrice;
    @oS(d = "seatType")
    public int seatType;
    @oS(d = "distanceMeters")
    public int distanceMeters;
    @oS(d = "origin")
    public List<String> origin;
    @oS(d = "destinations")
    public List<List<String>> destinations;

    @Override
    public final int getMemberId() {
        return RequestType.CHECK_VOUCHER.getRequestId();
    }
}
