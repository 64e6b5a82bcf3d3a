package com.brarador.ticketlib.Entity;

import java.util.List;

import app.ui.JsonField;

public class ChildAddOnService {

    @JsonField(name = "fullName")
    private String fullName;

    @JsonField(name = "ancillaryPurchases")
    private List<VJAncillaryPurchase> ancillaryPurchases = null;

    /**
     * The given list is stored as is, and null is accepted.
     */
    public ChildAddOnService(String fullName, List<VJAncillaryPurchase> ancillaryPurchases) {
        this.fullName = fullName;
        this.ancillaryPurchases = ancillaryPurchases;
    }

    public List<VJAncillaryPurchase> getAncillaryPurchases() {
        return ancillaryPurchases;
    }

    public void setAncillaryPurchases(List<VJAncillaryPurchase> ancillaryPurchases) {
        this.ancillaryPurchases = ancillaryPurchases;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

}
