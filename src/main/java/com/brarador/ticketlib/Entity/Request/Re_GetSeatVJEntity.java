/*
 * Request body for seat data on a booking, optionally limited to given flights. Its fields are
 * private and carry plain @Expose, so Gson both writes and reads them.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Re_GetSeatVJEntity extends Re_FlightThamSoEntity {

    @Expose
    @SerializedName("rq_id")
    private String rq_id;
    @Expose
    @SerializedName("")
    private long pnrRequestId;
    @Expose
    @SerializedName("flight_ids")
    private ArrayList<String> flight_ids;

    /**
     * The two-argument form leaves flight_ids null, which Gson omits from output by default.
     */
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
