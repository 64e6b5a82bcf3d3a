package com.brarador.ticketlib.Entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Both fields are private and filled through SerializedName names; chargeJourneys may be null when the
 * key is absent from the JSON.
 */
public class FeeSummary {
    @SerializedName("totalAmount")
    private VJCharge totalAmount;

    @SerializedName("chargeJourneys")
    private List<ChargeJourneyEntity> chargeJourneys;

    public VJCharge getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(VJCharge totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ChargeJourneyEntity> getChargeJourneys() {
        return chargeJourneys;
    }

    public void setChargeJourneys(List<ChargeJourneyEntity> chargeJourneys) {
        this.chargeJourneys = chargeJourneys;
    }
}
