package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import app.JsonOptions;

public class Re_GetFeeChangeFlightEntity extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    public long rq_id;
    @JsonOptions(output = true, input = false)
    public long pnrRequestId;
    @JsonOptions(output = true, input = false)
    public long old_flight_id;
    @JsonOptions(output = true, input = false)
    public long new_flight_id;
    @JsonOptions(output = true, input = false)
    public ArrayList<Long> passengerIds;

    public Re_GetFeeChangeFlightEntity(long rq_id, long pnrRequestId, long old_flight_id, long new_flight_id, ArrayList<Long> passengerIds) {
        this.rq_id = rq_id;
        this.pnrRequestId = pnrRequestId;
        this.old_flight_id = old_flight_id;
        this.new_flight_id = new_flight_id;
        this.passengerIds = passengerIds;
    }

}
