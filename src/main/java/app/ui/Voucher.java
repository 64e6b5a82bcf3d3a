/*
 * Gson model of a voucher: its code, its creation time as a string, its transaction amount and its
 * discount amount.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class Voucher extends BaseModel {
    @SerializedName("code")
    public String code;
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("tranxAmount")
    public int tranxAmount;
    @SerializedName("discountAmount")
    public int discountAmount;
}
