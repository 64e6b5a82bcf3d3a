package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

/**
 * Request for one booking-history entry by transaction id.
 */
public class Re_BookHistoryDetails extends Re_FlightThamSoEntity{
    @JsonOptions(serialize = true,deserialize = false)
    public String txnId;

    public Re_BookHistoryDetails(String txnId) {
        this.txnId = txnId;
    }
}
