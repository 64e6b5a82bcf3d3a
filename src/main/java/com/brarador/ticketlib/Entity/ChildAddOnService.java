/*
 * Pairs a passenger's full name with a list of VJAncillaryPurchase entries, both set together by
 * the constructor.
 */
package com.brarador.ticketlib.Entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChildAddOnService {

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("ancillaryPurchases")
    private List<VJAncillaryPurchase> ancillaryPurchases = null;

    /**
     * As the only constructor it requires both values; Gson can still create instances without
     * calling it, and then any key missing from the JSON leaves its field null.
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
