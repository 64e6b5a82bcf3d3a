/*
 * Request body for fetching seats in a check-in, keyed by rq_id and two long check-in ids. It also
 * sets the inherited tETAG from its first argument.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_GetSeatEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public long ckin_req_id;
    @Expose(deserialize = false)
    public long mb_checkin_id;
    public Re_GetSeatEntity(String tETAG, String rq_id, long ckin_req_id, long mb_checkin_id) {
        this.tETAG = tETAG;;
        this.rq_id = rq_id;;
        this.ckin_req_id = ckin_req_id;;
        this.mb_checkin_id = mb_checkin_id;;
    }

}
