/*
 * Request body listing alternative flights for a booking. It identifies the booking and current
 * flight by long ids, the route and departure date by strings, and the affected passengers by
 * string ids. Every field is output-only under Gson's @Expose handling.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_GetListFlight extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public long pnrRequestId;
    @Expose(deserialize = false)
    public long flight_id;
    @Expose(deserialize = false)
    public String original;
    @Expose(deserialize = false)
    public String destination;
    @Expose(deserialize = false)
    public String depart_date;
    @Expose(deserialize = false)
    public ArrayList<String> passengerIds;

    public Re_GetListFlight(String rq_id,long pnrRequestId,long flight_id,String original,String destination,String depart_date,ArrayList<String> passengerIds) {

        this.rq_id = rq_id;;
        this.pnrRequestId = pnrRequestId;;
        this.flight_id = flight_id;;
        this.original = original;;
        this.destination = destination;;
        this.depart_date = depart_date;;
        // The caller's list is stored by reference, not copied.
        this.passengerIds = passengerIds;
    }

}
