/*
 * Holds a customer's tax and contact details for an invoice; Gson maps each field to the JSON key
 * named in its SerializedName annotation.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CustomerInvoiceDetails extends BaseModel {
    @SerializedName("customerTaxNo")
    public String customerTaxNo;
    @SerializedName("customerTaxName")
    public String customerTaxName;
    @SerializedName("customerTaxAddress")
    public String customerTaxAddress;
    @SerializedName("customerMobileNo")
    public String customerMobileNo;
    @SerializedName("customerEmail")
    public String customerEmail;
}
