package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_FlightDetailInfo extends Re_FlightThamSoEntity {
    @JsonOptions(output = true, input = false)
    public String rq_id;
    @JsonOptions(output = true, input = false)
    public String trackingID;
    @JsonOptions(output = true, input = false)
    public String airlineCode;
    @JsonOptions(output = true, input = false)
    public String departureCode;
    @JsonOptions(output = true, input = false)
    public String departureDate;
    @JsonOptions(output = true, input = false)
    public String flightNumber;
    @JsonOptions(output = true, input = false)
    public String flightInfoID;
    @JsonOptions(output = true, input = false)
    public String arrivalDate;

    public Re_FlightDetailInfo() {
    }

    public Re_FlightDetailInfo(String tETAG, String rq_id, String trackingID, String airlineCode, String departureCode, String departureDate, String flightNumber, String flightInfoID, String arrivalDate) {
        this.tETAG = tETAG;
        this.rq_id = rq_id;
        this.trackingID = trackingID;
        this.airlineCode = airlineCode;
        this.departureCode = departureCode;
        this.departureDate = departureDate;
        this.flightNumber = flightNumber;
        this.flightInfoID = flightInfoID;
        this.arrivalDate = arrivalDate;
    }
}
