package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_Remove_Follow extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    public String rq_id;
    @JsonOptions(output = true, input = false)
    public long followID;
    @JsonOptions(output = true, input = false)
    public int status;

    public Re_Remove_Follow(String tETAG, String rq_id, long followID, int status) {

        this.tETAG=tETAG;
        this.rq_id=rq_id;
        this.followID=followID;
        this.status=status;
    }
}
