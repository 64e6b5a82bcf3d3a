package app.ui;

import app.ui.oS;

public class Voucher extends BaseModel {
    @oS(d = "code")
    public String code;
    @oS(d = "createdAt")
    public String createdAt;
    @oS(d = "tranxAmount")
    public int tranxAmount;
    @oS(d = "discountAmount")
    public int discountAmount;
}
