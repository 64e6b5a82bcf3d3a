/*
 * An origin and a destination, each as a code and a name, with depart and arrival dates kept as
 * strings; no member sets them, so every getter returns null on a new instance.
 */
package com.brarador.ticketlib.Entity;

public class FlightQH {
    private String origCode;
    private String origName;
    private String destCode;
    private String destName;
    private String departDate;
    private String arrivalDate;

    public String getOrigCode() {
        return origCode;
    }

    public String getOrigName() {
        return origName;
    }

    public String getDestCode() {
        return destCode;
    }

    public String getDestName() {
        return destName;
    }

    public String getDepartDate() {
        return departDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }
}
