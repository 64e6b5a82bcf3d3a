package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_List_followEntity extends Re_FlightThamSoEntity {

    @JsonOptions()
    public String rq_id;
    @JsonOptions()
    public String followType;

    public Re_List_followEntity(String tETAG, String rq_id, String followType) {
        this.tETAG = tETAG;
        this.rq_id = rq_id;
        this.followType = followType;
    }
}
