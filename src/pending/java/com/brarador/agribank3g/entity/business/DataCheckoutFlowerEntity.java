package com.brarador.agribank3g.entity.business;

import app.ui.JsonField;

/**
 * Checkout data for a flower order. Every value, amounts included, is kept as a string in the form
 * received.
 */
public class DataCheckoutFlowerEntity {
    @JsonField (name = "paycode")
    private String paycode;
    @JsonField (name = "recipientName")
    private String recipientName;
    @JsonField (name = "recipientAddress")
    private String recipientAddress;
    @JsonField (name = "recipientPhone")
    private String recipientPhone;
    @JsonField (name = "customerName")
    private String customerName;
    @JsonField (name = "amount")
    private String amount;
    @JsonField (name = "deliveryTime")
    private String deliveryTime;
    @JsonField (name = "discount")
    private String discount;
    @JsonField (name = "customerPhone")
    private String customerPhone;
    @JsonField (name = "shippingCost")
    private String shippingCost;
    @JsonField (name = "subFee")
    private String subFee;
    @JsonField (name = "customerEmail")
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
