package app.ui;

import com.google.gson.annotations.SerializedName;

public class InvoiceInfo {
    /**
     * Tax code
     */
    @SerializedName("taxNumber")
    public String taxNumber;

    /**
     * Company name
     */
    @SerializedName("companyName")
    public String companyName;

    /**
     * Company address
     */
    @SerializedName("address")
    public String address;

    /**
     * Email that will be used for delivering the invoice
     */
    @SerializedName("receiveEmail")
    public String receiveEmail;
}
