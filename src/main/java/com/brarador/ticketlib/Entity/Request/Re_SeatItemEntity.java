/*
 * One seat choice linking a passenger and a flight to a seat id. It does not extend
 * Re_FlightThamSoEntity, so it carries no session or token fields.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_SeatItemEntity {

    @Expose(deserialize = false)
    private long passengerId;
    @Expose(deserialize = false)
    private long flight_id;
    @Expose(deserialize = false)
    private int seatId;
    public Re_SeatItemEntity(long passengerId, long flight_id, int seatId) {
        this.passengerId = passengerId;;
        this.flight_id = flight_id;;
        this.seatId = seatId;;
    }

}
