package app.ui;

/***
 * Class request payment information
 *
 */
public class PaymentSummary {

    @JsonField(name = "id")
    private String recordId;

    @JsonField(name = "tripNo")
    private String tripNumber;

    @JsonField(name = "companyImageUri")
    private String companyImageUri;

    @JsonField(name = "totalPrice")
    private double totalPrice;

    @JsonField(name = "qrPay")
    private String qrPayCode;

    @JsonField(name = "driverName")
    private String driverName;

    @JsonField(name = "companyCode")
    private String companyCode;

    @JsonField(name = "driverCode")
    private String driverCode;

    @JsonField(name = "discountAmount")
    private double discountAmount;

    @JsonField(name = "companyName")
    private String companyName;

    @JsonField(name = "paymentAmount")
    private double paymentAmount;

    @JsonField(name = "driverMobileNo")
    private String driverMobileNo;

}
