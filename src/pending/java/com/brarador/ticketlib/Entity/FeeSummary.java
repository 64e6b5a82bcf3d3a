package com.brarador.ticketlib.Entity;

import java.util.List;

import app.ui.JsonField;

/**
 * Both fields are private and filled through JsonField names; chargeJourneys may be null when the
 * key is absent from the JSON.
 */
public class FeeSummary {
    @JsonField(name = "totalAmount")
    private TotalAmount totalAmount;

    @JsonField(name = "chargeJourneys")
    private List<ChargeJourneyEntity> chargeJourneys;

    public TotalAmount getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(TotalAmount totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<ChargeJourneyEntity> getChargeJourneys() {
        return chargeJourneys;
    }

    public void setChargeJourneys(List<ChargeJourneyEntity> chargeJourneys) {
        this.chargeJourneys = chargeJourneys;
    }
}
