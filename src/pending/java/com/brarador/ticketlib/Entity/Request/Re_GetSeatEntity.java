package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_GetSeatEntity extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    public String rq_id;
    @JsonOptions(output = true, input = false)
    public long ckin_req_id;
    @JsonOptions(output = true, input = false)
    public long mb_checkin_id;
    public Re_GetSeatEntity(String tETAG, String rq_id, long ckin_req_id, long mb_checkin_id) {
        this.tETAG = tETAG;;
        this.rq_id = rq_id;;
        this.ckin_req_id = ckin_req_id;;
        this.mb_checkin_id = mb_checkin_id;;
    }

}
