package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_FlightSearchConditionEntity extends Re_FlightThamSoEntity {
    @JsonOptions(output = true, input = false)
    public String airlineCode;
    @JsonOptions(output = true, input = false)
    public String flightNumber;
    @JsonOptions(output = true, input = false)
    public String departureCode;
    @JsonOptions(output = true, input = false)
    public String departureDate;
    @JsonOptions(output = true, input = false)
    public int type;
    @JsonOptions(output = true, input = false)
    public String arrivedCode;
    @JsonOptions(output = true, input = false)
    public String payCode;
    @JsonOptions(output = true, input = false)
    public String rq_id;

    public Re_FlightSearchConditionEntity(String airlineCode, String flightNumber, String departureCode, String departureDate, int type, String arrivedCode, String payCode, String rq_id) {
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.departureCode = departureCode;
        this.departureDate = departureDate;
        this.type = type;
        this.arrivedCode = arrivedCode;
        this.payCode = payCode;
        this.rq_id = rq_id;
    }
}
