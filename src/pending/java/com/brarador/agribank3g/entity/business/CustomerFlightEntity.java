package com.brarador.agribank3g.entity.business;

import app.ui.JsonField;

/**
 * Holds the passenger name, read from the CusName key.
 */
public class CustomerFlightEntity {

    @JsonField(name = "CusName")
    private String CusName;

    public CustomerFlightEntity(String customerName) {
        this.CusName = customerName;
    }

    public String getCusName() {
        return CusName;
    }
}
