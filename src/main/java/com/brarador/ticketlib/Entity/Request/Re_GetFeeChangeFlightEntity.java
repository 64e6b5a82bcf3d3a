/*
 * Request body asking the fee for moving passengers from one flight to another within a booking.
 * All ids are longs. passengerIds is assigned by reference, not copied, so later changes the
 * caller makes to that list show up when it is serialized.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_GetFeeChangeFlightEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public long rq_id;
    @Expose(deserialize = false)
    public long pnrRequestId;
    @Expose(deserialize = false)
    public long old_flight_id;
    @Expose(deserialize = false)
    public long new_flight_id;
    @Expose(deserialize = false)
    public ArrayList<Long> passengerIds;

    public Re_GetFeeChangeFlightEntity(long rq_id, long pnrRequestId, long old_flight_id, long new_flight_id, ArrayList<Long> passengerIds) {
        this.rq_id = rq_id;
        this.pnrRequestId = pnrRequestId;
        this.old_flight_id = old_flight_id;
        this.new_flight_id = new_flight_id;
        this.passengerIds = passengerIds;
    }

}
