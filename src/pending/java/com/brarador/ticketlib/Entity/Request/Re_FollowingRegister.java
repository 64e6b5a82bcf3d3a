package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_FollowingRegister extends Re_FlightThamSoEntity {
    @JsonOptions()
    public String rq_id;
    @JsonOptions()
    public long trackingID;
    @JsonOptions()
    public String original;
    @JsonOptions()
    public String destination;
    @JsonOptions()
    public String departureDate;
    @JsonOptions()
    public String arrivalDate;
    @JsonOptions()
    public String departureDateUTC;
    @JsonOptions()
    public String flightNumber;
    @JsonOptions()
    public String airlineCode;
    @JsonOptions()
    public String followType;
    @JsonOptions()
    public long duration;
    @JsonOptions()
    public String arrivalDateUTC;

    public Re_FollowingRegister(String tETAG, String rq_id, long trackingID, String original, String destination, String departureDate, String arrivalDate, String departureDateUTC, String flightNumber, String airlineCode, String arrivalDateUTC, String followType, long duration) {
        this.tETAG = tETAG;
        this.rq_id = rq_id;
        this.trackingID = trackingID;
        this.original = original;
        this.destination = destination;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.departureDateUTC = departureDateUTC;
        this.flightNumber = flightNumber;
        this.airlineCode = airlineCode;
        this.followType = followType;
        this.duration = duration;
        this.arrivalDateUTC = arrivalDateUTC;
    }
}
