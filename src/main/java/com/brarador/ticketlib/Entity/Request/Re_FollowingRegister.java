/*
 * Request body registering a flight to follow, with route, local and UTC times, flight identity,
 * follow type and duration. Unlike most sibling entities, its fields use plain @Expose, so Gson
 * both writes and reads them.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_FollowingRegister extends Re_FlightThamSoEntity {
    @Expose
    public String rq_id;
    @Expose
    public long trackingID;
    @Expose
    public String original;
    @Expose
    public String destination;
    @Expose
    public String departureDate;
    @Expose
    public String arrivalDate;
    @Expose
    public String departureDateUTC;
    @Expose
    public String flightNumber;
    @Expose
    public String airlineCode;
    @Expose
    public String followType;
    @Expose
    public long duration;
    @Expose
    public String arrivalDateUTC;

    /**
     * Argument order differs from field order, because arrivalDateUTC comes before followType and
     * duration. Pass values by this signature, not by the field list.
     */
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
