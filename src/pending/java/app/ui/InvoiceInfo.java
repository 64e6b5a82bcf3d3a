package app.ui;

import app.ui.oS;

public class InvoiceInfo {
    /**
     * Tax code
     */
    @oS(d = "taxNumber")
    public String taxNumber;

    /**
     * Company name
     */
    @oS(d = "companyName")
    public String companyName;

    /**
     * Company address
     */
    @oS(d = "address")
    public String address;

    /**
     * Email that will be used for delivering the invoice
     */
    @oS(d = "receiveEmail")
    public String receiveEmail;
}
