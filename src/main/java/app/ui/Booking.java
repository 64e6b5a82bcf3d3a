/*
 * Holds one trip booking that Gson maps to and from JSON, each field tied to the key named in its
 * SerializedName annotation. It gathers customer, driver, car, payment and price data, with the
 * pickup as a PickupPoint and the stops as a list of Stop. Callers read only cancelable through a
 * method, while id, discountAmount and totalPrice are public fields.
 */
package app.ui;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Booking extends BaseModel {

    @Expose
    @SerializedName("driverId")
    private String driverId;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("customerId")
    private String customerId;

    @Expose
    @SerializedName("customerName")
    private String customerName;

    @Expose
    @SerializedName("customerSessionId")
    private String customerSessionId;

    @Expose
    @SerializedName("carTypeId")
    private String carTypeId;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("paymentMethod")
    private int paymentMethod;

    @Expose
    @SerializedName("price")
    private double price;

    @Expose
    @SerializedName("rating")
    private int rating;

    @Expose
    @SerializedName("order")
    private int order;

    @Expose
    @SerializedName("customerMobileNo")
    private String customerMobileNo;

    @Expose
    @SerializedName("origin")
    private PickupPoint origin;

    @Expose
    @SerializedName("originAddress")
    private String originAddress;

    /**
     * Starts as null, so any code reading the stops must allow for a booking that has no
     * destinations list set.
     */
    @Expose
    @SerializedName("destinations")
    private List<Stop> destinations = null;

    @Expose
    @SerializedName("discountAmount")
    public int discountAmount;

    @Expose
    @SerializedName("driverName")
    private String driverName;

    @Expose
    @SerializedName("driverMobileNo")
    private String driverMobileNo;

    @Expose
    @SerializedName("driverRating")
    private int driverRating;
    @Expose
    @SerializedName("licenseNo")
    private String licenseNo;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("totalPrice")
    public int totalPrice;

    @SerializedName("cancelable")
    private boolean cancelable = false;

    /**
     * Is this trip cancelable?
     */
    public final boolean isCancelable() {
        return cancelable;
    }

}
