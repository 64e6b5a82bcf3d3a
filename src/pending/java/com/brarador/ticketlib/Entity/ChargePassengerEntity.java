package com.brarador.ticketlib.Entity;

import java.util.List;

import app.ui.JsonField;

/**
 * Groups the charges for one passenger. The charges list is null until it is set or parsed.
 */
public class ChargePassengerEntity {
    @JsonField(name = "paxFullName")
    private String paxFullName;
    @JsonField(name = "charges")
    private List<VJCharge> charges = null;

    public String getPaxFullName() {
        return paxFullName;
    }

    public void setPaxFullName(String paxFullName) {
        this.paxFullName = paxFullName;
    }

    public List<VJCharge> getCharges() {
        return charges;
    }

    public void setCharges(List<VJCharge> charges) {
        this.charges = charges;
    }

}
