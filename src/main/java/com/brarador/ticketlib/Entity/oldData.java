/*
 * A read-only snapshot of a flight's departure and arrival times, flight number and plane, each
 * returned as stored.
 */
package com.brarador.ticketlib.Entity;

public class oldData {
    private String departDate;
    private String arrivalDate;
    private String flightNo;
    private String plane;

    public String getDepartDate() {
        return departDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getPlane() {
        return plane;
    }
}
