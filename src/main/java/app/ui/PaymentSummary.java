/*
 * Gson model of a trip's payment details: record and trip numbers, company and driver identity and
 * contact, a QR payment string, and total, discount and payment amounts held as doubles.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/***
 * Class request payment information
 *
 */
public class PaymentSummary {

    @SerializedName("id")
    private String recordId;

    @SerializedName("tripNo")
    private String tripNumber;

    @SerializedName("companyImageUri")
    private String companyImageUri;

    @SerializedName("totalPrice")
    private double totalPrice;

    @SerializedName("qrPay")
    private String qrPayCode;

    @SerializedName("driverName")
    private String driverName;

    @SerializedName("companyCode")
    private String companyCode;

    @SerializedName("driverCode")
    private String driverCode;

    @SerializedName("discountAmount")
    private double discountAmount;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("paymentAmount")
    private double paymentAmount;

    @SerializedName("driverMobileNo")
    private String driverMobileNo;

}
