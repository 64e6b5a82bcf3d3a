/*
 * Holds three identifiers for a price detail request, all kept as strings. Even pnrRequestId, a
 * long in several sibling requests, is sent as JSON text.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_DetailPriceVJ extends Re_FlightThamSoEntity{
    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public String pnrRequestId;
    @Expose(deserialize = false)
    public String flight_id;

    public Re_DetailPriceVJ(String rq_id, String pnrRequestId, String flight_id) {
        this.rq_id = rq_id;
        this.pnrRequestId = pnrRequestId;
        this.flight_id = flight_id;
    }
}
