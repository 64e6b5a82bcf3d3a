package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

/**
 * All three ids are Strings here, although pnrRequestId is a long in several other requests.
 */
public class Re_DetailPriceVJ extends Re_FlightThamSoEntity{
    @JsonOptions(serialize = true,deserialize = false)
    public String rq_id;
    @JsonOptions(serialize = true,deserialize = false)
    public String pnrRequestId;
    @JsonOptions(serialize = true,deserialize = false)
    public String flight_id;

    public Re_DetailPriceVJ(String rq_id, String pnrRequestId, String flight_id) {
        this.rq_id = rq_id;
        this.pnrRequestId = pnrRequestId;
        this.flight_id = flight_id;
    }
}
