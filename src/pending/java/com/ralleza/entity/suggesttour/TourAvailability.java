package com.ralleza.entity.suggesttour;

import java.math.BigDecimal;

import app.ui.JsonField;

public class TourAvailability {

    @JsonField(value = "id")
    public int availabilityId;

    @JsonField(value = "remainingSlots")
    public int remainingSlots;

    @JsonField(value = "departureDate")
    public String departureDate;

    @JsonField(value = "price")
    public BigDecimal price;

    @JsonField(value = "childPrice")
    public BigDecimal childPrice;

    @JsonField(value = "babyPrice")
    public BigDecimal babyPrice;

    @JsonField(value = "infantPrice")
    public BigDecimal infantPrice;

    @JsonField(value = "originPrice")
    public BigDecimal originPrice;

    @JsonField(value = "originChildPrice")
    public BigDecimal originChildPrice;

    @JsonField(value = "originBabyPrice")
    public BigDecimal originBabyPrice;

    @JsonField(value = "originInfantPrice")
    public BigDecimal originInfantPrice;

    public TourAvailability() {
    }
}
