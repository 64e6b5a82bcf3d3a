/*
 * Gson-mapped departure slot: an id, the remaining slots, a departure date kept as an unparsed
 * string, and current and origin BigDecimal prices for each of the adult, child, baby and infant
 * groups.
 */
package com.ralleza.entity.suggesttour;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class TourAvailability {

    /**
     * The JSON key id lands in availabilityId; when a key is absent, Gson leaves the int fields at
     * 0 and the BigDecimal and String fields null.
     */
    @SerializedName("id")
    public int availabilityId;

    @SerializedName("remainingSlots")
    public int remainingSlots;

    @SerializedName("departureDate")
    public String departureDate;

    @SerializedName("price")
    public BigDecimal price;

    @SerializedName("childPrice")
    public BigDecimal childPrice;

    @SerializedName("babyPrice")
    public BigDecimal babyPrice;

    @SerializedName("infantPrice")
    public BigDecimal infantPrice;

    @SerializedName("originPrice")
    public BigDecimal originPrice;

    @SerializedName("originChildPrice")
    public BigDecimal originChildPrice;

    @SerializedName("originBabyPrice")
    public BigDecimal originBabyPrice;

    @SerializedName("originInfantPrice")
    public BigDecimal originInfantPrice;

    public TourAvailability() {
    }
}
