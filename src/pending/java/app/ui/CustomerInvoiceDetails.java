package app.ui;

import app.ui.oS;

public class CustomerInvoiceDetails extends BaseModel {
    @oS(d = "customerTaxNo")
    public String customerTaxNo;
    @oS(d = "customerTaxName")
    public String customerTaxName;
    @oS(d = "customerTaxAddress")
    public String customerTaxAddress;
    @oS(d = "customerMobileNo")
    public String customerMobileNo;
    @oS(d = "customerEmail")
    public String customerEmail;
}
