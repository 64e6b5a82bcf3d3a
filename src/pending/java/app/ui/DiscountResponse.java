package app.ui;

/**
 * Discount result; every field is optional in JSON and may stay null.
 */
public class DiscountResponse {
    @JsonOptions
    @JsonName(value = "DiscountId")
    private String discountId;
    @JsonOptions
    @JsonName(value = "Code")
    public String code;
    @JsonOptions
    @JsonName(value = "TranxAmount")
    private Long tranxAmount;
    @JsonOptions
    @JsonName(value = "DiscountAmount")
    public Long discountAmount;
    @JsonOptions
    @JsonName(value = "ExpiryTime")
    private Object expiryTime;
}
