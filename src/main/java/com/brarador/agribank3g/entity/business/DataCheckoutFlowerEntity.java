/*
 * Checkout data from JSON: a pay code, the recipient's name, address and phone, the customer's
 * name, phone and email, the amount, discount, shipping cost and sub fee, and the delivery time.
 * All are strings exposed only through getters, so values stay null for keys the JSON lacks.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class DataCheckoutFlowerEntity {
    @SerializedName ("paycode")
    private String paycode;
    @SerializedName ("recipientName")
    private String recipientName;
    @SerializedName ("recipientAddress")
    private String recipientAddress;
    @SerializedName ("recipientPhone")
    private String recipientPhone;
    @SerializedName ("customerName")
    private String customerName;
    /**
     * amount, discount, shippingCost and subFee are separate strings; this class neither parses
     * nor combines them into a total.
     */
    @SerializedName ("amount")
    private String amount;
    /**
     * The delivery time is kept as a raw string with no date parsing.
     */
    @SerializedName ("deliveryTime")
    private String deliveryTime;
    @SerializedName ("discount")
    private String discount;
    @SerializedName ("customerPhone")
    private String customerPhone;
    @SerializedName ("shippingCost")
    private String shippingCost;
    @SerializedName ("subFee")
    private String subFee;
    @SerializedName ("customerEmail")
    private String customerEmail;

    public String getAmount() {
        return amount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPaycode() {
        return paycode;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public String getSubFee() {
        return subFee;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }
}
