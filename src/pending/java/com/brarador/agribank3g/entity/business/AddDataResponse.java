package com.brarador.agribank3g.entity.business;

import app.ui.JsonField;

/**
 * Reply to an add data request. Amounts such as promotionValue and totalAmount are kept as text
 * exactly as received.
 */
public class AddDataResponse {
    @JsonField (name = "resCode")
    private String resCode;
    @JsonField (name = "resDesc")
    private String resDesc;
    @JsonField (name = "customerName")
    private String customerName;
    @JsonField (name = "customerAddress")
    private String customerAddress;
    @JsonField (name = "promotionValue")
    private String promotionValue;
    @JsonField (name = "totalAmount")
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
