/*
 * Holds a customer name serialized under CusName; the constructor sets it and the getter reads it.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class CustomerFlightEntity {

    @SerializedName("CusName")
    private String CusName;

    public CustomerFlightEntity(String customerName) {
        this.CusName = customerName;
    }

    public String getCusName() {
        return CusName;
    }
}
