/*
 * Request body describing a flight lookup by airline, number, route, date and payment code. Its
 * fields are written by Gson when @Expose is honoured but skipped when JSON is read back.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_FlightSearchConditionEntity extends Re_FlightThamSoEntity {
    @Expose(deserialize = false)
    public String airlineCode;
    @Expose(deserialize = false)
    public String flightNumber;
    @Expose(deserialize = false)
    public String departureCode;
    @Expose(deserialize = false)
    public String departureDate;
    /**
     * Unlike the String fields, type is a primitive and can never be null, so Gson always writes
     * it, while null Strings are left out by default.
     */
    @Expose(deserialize = false)
    public int type;
    @Expose(deserialize = false)
    public String arrivedCode;
    @Expose(deserialize = false)
    public String payCode;
    @Expose(deserialize = false)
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
