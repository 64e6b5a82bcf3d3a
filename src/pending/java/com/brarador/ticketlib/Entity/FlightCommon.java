package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

public class FlightCommon {

    @JsonField(name = "total")
    private String total;
    @JsonField(name = "basePrice")
    private String basePrice;
    @JsonField(name = "sumAmount")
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

    public FlightCommon(String total, String basePrice, String sumAmount) {
        this.total = total;
        this.basePrice = basePrice;
        this.sumAmount = sumAmount;
    }
}
