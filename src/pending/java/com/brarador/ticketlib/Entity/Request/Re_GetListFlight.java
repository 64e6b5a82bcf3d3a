package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import app.JsonOptions;

public class Re_GetListFlight extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    public String rq_id;
    @JsonOptions(output = true, input = false)
    public long pnrRequestId;
    @JsonOptions(output = true, input = false)
    public long flight_id;
    @JsonOptions(output = true, input = false)
    public String original;
    @JsonOptions(output = true, input = false)
    public String destination;
    @JsonOptions(output = true, input = false)
    public String depart_date;
    @JsonOptions(output = true, input = false)
    public ArrayList<String> passengerIds;

    public Re_GetListFlight(String rq_id,long pnrRequestId,long flight_id,String original,String destination,String depart_date,ArrayList<String> passengerIds) {

        this.rq_id = rq_id;;
        this.pnrRequestId = pnrRequestId;;
        this.flight_id = flight_id;;
        this.original = original;;
        this.destination = destination;;
        this.depart_date = depart_date;;
        this.passengerIds = passengerIds;
    }

}
