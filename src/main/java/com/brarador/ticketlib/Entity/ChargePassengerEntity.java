/*
 * Ties one passenger's full name to a list of VJCharge entries, bound to the JSON keys paxFullName
 * and charges.
 */
package com.brarador.ticketlib.Entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChargePassengerEntity {
    @SerializedName("paxFullName")
    private String paxFullName;
    /**
     * Null when the JSON has no charges key, so getCharges may return null as well as an empty
     * list.
     */
    @SerializedName("charges")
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
