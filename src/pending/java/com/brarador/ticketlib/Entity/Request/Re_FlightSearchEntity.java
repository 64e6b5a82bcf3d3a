package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_FlightSearchEntity extends Re_FlightThamSoEntity {
    @JsonOptions(output = true, input = false)
    public String dest;
    @JsonOptions(output = true, input = false)
    public String isOneWay;
    @JsonOptions(output = true, input = false)
    public String adult;
    @JsonOptions(output = true, input = false)
    public String child;
    @JsonOptions(output = true, input = false)
    public String infant;
    @JsonOptions(output = true, input = false)
    public String dtDepart;
    @JsonOptions(output = true, input = false)
    public String dtReturn;
    @JsonOptions(output = true, input = false)
    public String preferAirline;
    @JsonOptions(output = true, input = false)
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
