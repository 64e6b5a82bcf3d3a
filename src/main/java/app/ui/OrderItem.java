/*
 * Gson model for one order line, holding colour type, number, price, price name and quantity as
 * strings.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItem {
    @Expose
    @SerializedName("colorType")
    public String colorType;
    @Expose
    @SerializedName("duNumber")
    public String duNumber;
    /**
     * Starts as an empty string, so the field is not null when the JSON has no price key.
     */
    @Expose
    @SerializedName("price")
    public String price = "";
    @Expose
    @SerializedName("priceName")
    private String priceName;
    @Expose
    @SerializedName("quantity")
    public String quantity;
}
