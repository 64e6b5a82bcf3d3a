/*
 * Request body for fetching one flight's details. It inherits the shared session fields and adds
 * flight identifiers, each marked @Expose(deserialize = false), so a Gson instance that honours
 * @Expose writes them out but never fills them from a response.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_FlightDetailInfo extends Re_FlightThamSoEntity {
    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public String trackingID;
    @Expose(deserialize = false)
    public String airlineCode;
    @Expose(deserialize = false)
    public String departureCode;
    @Expose(deserialize = false)
    public String departureDate;
    @Expose(deserialize = false)
    public String flightNumber;
    @Expose(deserialize = false)
    public String flightInfoID;
    @Expose(deserialize = false)
    public String arrivalDate;

    /**
     * The no-argument form leaves every own field null and tETAG at its inherited default, for
     * callers that assign fields afterwards.
     */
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
