/*
 * Request body for a flight search: route, trip shape, passenger counts and dates, all held as
 * strings. The constructor also fills the inherited origin field, so origin and dest together
 * define the route.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_FlightSearchEntity extends Re_FlightThamSoEntity {
    @Expose(deserialize = false)
    public String dest;
    /**
     * Flags and passenger counts are Strings, so the caller chooses their text form, and any value
     * left null is dropped from Gson's output by default.
     */
    @Expose(deserialize = false)
    public String isOneWay;
    @Expose(deserialize = false)
    public String adult;
    @Expose(deserialize = false)
    public String child;
    @Expose(deserialize = false)
    public String infant;
    @Expose(deserialize = false)
    public String dtDepart;
    @Expose(deserialize = false)
    public String dtReturn;
    @Expose(deserialize = false)
    public String preferAirline;
    @Expose(deserialize = false)
    public String preferClassify;

    public Re_FlightSearchEntity(String origin, String dest, String isOneWay, String adult, String child, String infant, String dtDepart, String dtReturn, String preferAirline, String preferClassify) {
        this.origin = origin;
        this.dest = dest;
        this.isOneWay = isOneWay;
        this.adult = adult;
        this.child = child;
        this.infant = infant;
        this.dtDepart = dtDepart;
        this.dtReturn = dtReturn;
        this.preferAirline = preferAirline;
        this.preferClassify = preferClassify;
    }
}
