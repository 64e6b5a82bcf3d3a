/*
 * Gson model for a discount result; only the code and discount amount are public, and the Long
 * amounts stay null when the JSON omits them.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountResponse {
    @Expose
    @SerializedName("DiscountId")
    private String discountId;
    @Expose
    @SerializedName("Code")
    public String code;
    @Expose
    @SerializedName("TranxAmount")
    private Long tranxAmount;
    @Expose
    @SerializedName("DiscountAmount")
    public Long discountAmount;
    @Expose
    @SerializedName("ExpiryTime")
    private Object expiryTime;
}
