/*
 * Read-only Gson result with six string fields: result code and description, customer name and
 * address, promotion value and total amount. There are no setters or constructor, so values come
 * only from deserialization and stay null for absent keys. The amounts are not parsed here.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class AddDataResponse {
    @SerializedName ("resCode")
    private String resCode;
    @SerializedName ("resDesc")
    private String resDesc;
    @SerializedName ("customerName")
    private String customerName;
    @SerializedName ("customerAddress")
    private String customerAddress;
    @SerializedName ("promotionValue")
    private String promotionValue;
    @SerializedName ("totalAmount")
    private String totalAmount;

    public String getPromotionValue() {
        return promotionValue;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResDesc() {
        return resDesc;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
