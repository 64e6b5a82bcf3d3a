/*
 * Requests details for one transaction id, set by the constructor and written to JSON under the
 * key txnId.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_BookHistoryDetails extends Re_FlightThamSoEntity{
    @Expose(deserialize = false)
    public String txnId;

    public Re_BookHistoryDetails(String txnId) {
        this.txnId = txnId;
    }
}
