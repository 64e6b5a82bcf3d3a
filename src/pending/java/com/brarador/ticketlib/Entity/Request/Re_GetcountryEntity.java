package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_GetcountryEntity extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    public String rq_id;

    public Re_GetcountryEntity(String tETAG, String rq_id) {
        this.tETAG = tETAG;;
        this.rq_id = rq_id;;
    }

}
