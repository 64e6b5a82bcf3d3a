/*
 * Describes moving a list of passenger ids from one flight to another. The old flight id is a
 * string and the new one a long, so the JSON carries text for one and a number for the other.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_FeeChangeFlight extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public long rq_id;
    @Expose(deserialize = false)
    public long pnrRequestId;
    @Expose(deserialize = false)
    public String old_flight_id;
    @Expose(deserialize = false)
    public long new_flight_id;
    @Expose(deserialize = false)
    public ArrayList<String> passengerIds;

    public Re_FeeChangeFlight(long rq_id, long pnrRequestId, String old_flight_id, long new_flight_id, ArrayList<String> passengerIds) {
        this.rq_id = rq_id;
        this.pnrRequestId = pnrRequestId;
        this.old_flight_id = old_flight_id;
        this.new_flight_id = new_flight_id;
        this.passengerIds = passengerIds;
    }
}
