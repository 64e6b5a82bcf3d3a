package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_SeatItemEntity {

    @JsonOptions(output = true, input = false)
    private long passengerId;
    @JsonOptions(output = true, input = false)
    private long flight_id;
    @JsonOptions(output = true, input = false)
    private int seatId;
    public Re_SeatItemEntity(long passengerId, long flight_id, int seatId) {
        this.passengerId = passengerId;;
        this.flight_id = flight_id;;
        this.seatId = seatId;;
    }

}
