package app.ui;

import java.util.List;

import app.ui.oO;
import app.ui.oS;

public class Booking extends BaseModel {

    @oO
    @oS(d = "driverId")
    private String driverId;

    @oO
    @oS(d = "id")
    public String id;

    @oO
    @oS(d = "customerId")
    private String customerId;

    @oO
    @oS(d = "customerName")
    private String customerName;

    @oO
    @oS(d = "customerSessionId")
    private String customerSessionId;

    @oO
    @oS(d = "carTypeId")
    private String carTypeId;

    @oO
    @oS(d = "status")
    private int status;

    @oO
    @oS(d = "paymentMethod")
    private int paymentMethod;

    @oO
    @oS(d = "price")
    private double price;

    @oO
    @oS(d = "rating")
    private int rating;

    @oO
    @oS(d = "order")
    private int order;

    @oO
    @oS(d = "customerMobileNo")
    private String customerMobileNo;

    @oO
    @oS(d = "origin")
    private PickupPoint origin;

    @oO
    @oS(d = "originAddress")
    private String originAddress;

    @oO
    @oS(d = "destinations")
    private List<Stop> destinations = null;

    @oO
    @oS(d = "discountAmount")
    public int discountAmount;

    @oO
    @oS(d = "driverName")
    private String driverName;

    @oO
    @oS(d = "driverMobileNo")
    private String driverMobileNo;

    @oO
    @oS(d = "driverRating")
    private int driverRating;
    @oO
    @oS(d = "licenseNo")
    private String licenseNo;
    @oO
    @oS(d = "model")
    private String model;
    @oO
    @oS(d = "totalPrice")
    public int totalPrice;

    @oS(d = "cancelable")
    private boolean cancelable = false;

    /**
     * Is this trip cancelable?
     */
    public final boolean isCancelable() {
        return cancelable;
    }

}
