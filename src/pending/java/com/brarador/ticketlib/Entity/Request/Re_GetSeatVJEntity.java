package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import app.ui.JsonField;
import app.JsonOptions;

public class Re_GetSeatVJEntity extends Re_FlightThamSoEntity {

    @JsonOptions()
    @JsonField(name = "rq_id")
    private String rq_id;
    @JsonOptions()
    @JsonField(name = "")
    private long pnrRequestId;
    @JsonOptions()
    @JsonField(name = "flight_ids")
    private ArrayList<String> flight_ids;

    public Re_GetSeatVJEntity(String rq_id, long pnrRequestId)
    {
        this.rq_id=rq_id;
        this.pnrRequestId=pnrRequestId;
    }

    public Re_GetSeatVJEntity(String rq_id, long pnrRequestId,ArrayList<String> flight_ids)
    {
        this.rq_id=rq_id;
        this.pnrRequestId=pnrRequestId;
        this.flight_ids=flight_ids;
    }
}
