/*
 * Request body for placing a gift order, serialized by Gson: authentication tokens, customer and
 * recipient contact details, delivery date and time window, recipient address codes, and the
 * ordered cart items. Every field carries @Expose(deserialize = false), so when Gson is built to
 * honour @Expose these fields are written into JSON but never read back from it.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GiftOrderRequest implements Serializable {

    @SerializedName("phone")
    @Expose(deserialize = false)
    public String phone;
    @SerializedName("ottToken")
    @Expose(deserialize = false)
    public String ottToken;
    @SerializedName("bankToken")
    @Expose(deserialize = false)
    public String bankToken;

    /**
     * Boxed flags start as false, so they serialize as false rather than being left out when never
     * set.
     */
    @SerializedName("isAnonymous")
    @Expose(deserialize = false)
    public Boolean isAnonymous = false;
    @SerializedName("isPayNow")
    @Expose(deserialize = false)
    private Boolean isPayNow = false;
    @SerializedName("customerName")
    @Expose(deserialize = false)
    public String customerName;

    @SerializedName("customerPhone")
    @Expose(deserialize = false)
    public String customerPhone;

    @SerializedName("recipientPhone")
    @Expose(deserialize = false)
    public String recipientPhone;
    @SerializedName("customerEmail")
    @Expose(deserialize = false)
    public String customerEmail;
    @SerializedName("customerMessage")
    @Expose(deserialize = false)
    public String customerMessage;
    @SerializedName("recipientMessage")
    @Expose(deserialize = false)
    public String recipientMessage;
    @SerializedName("deliveryTime")
    @Expose(deserialize = false)
    private String deliveryTime;
    @SerializedName("deliveryRangeTime")
    @Expose(deserialize = false)
    public String deliveryRangeTime;
    @SerializedName("deliveryDate")
    @Expose(deserialize = false)
    public String deliveryDate;
    @SerializedName("recipientAddress")
    @Expose(deserialize = false)
    public String recipientAddress;
    /**
     * Province and district start at 0L so they serialize as 0 when no location has been chosen.
     */
    @SerializedName("recipientProvince")
    @Expose(deserialize = false)
    public Long recipientProvince = 0L;
    @SerializedName("recipientDistrict")
    @Expose(deserialize = false)
    public Long recipientDistrict = 0L;
    @SerializedName("token")
    @Expose(deserialize = false)
    public String token;
    @SerializedName("recipientName")
    @Expose(deserialize = false)
    public String recipientName;
    @SerializedName("recipientCallName")
    @Expose(deserialize = false)
    public String recipientCallName;
    /**
     * Left null until assigned; with Gson's default handling of nulls the key is then omitted from
     * the JSON.
     */
    @SerializedName("orderDetails")
    @Expose(deserialize = false)
    public ArrayList<CartItem> orderDetails;


}
