/*
 * Holds three price figures for a flight as strings mapped by Gson: total, base price and summed
 * amount. Nothing here parses, rounds or checks them.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class FlightCommon {

    @SerializedName("total")
    private String total;
    @SerializedName("basePrice")
    private String basePrice;
    @SerializedName("sumAmount")
    private String sumAmount;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    /**
     * This is the only constructor, so code that builds the class must supply all three values,
     * and nothing here rejects null.
     */
    public FlightCommon(String total, String basePrice, String sumAmount) {
        this.total = total;
        this.basePrice = basePrice;
        this.sumAmount = sumAmount;
    }
}
