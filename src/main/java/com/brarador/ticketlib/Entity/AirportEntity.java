/*
 * A read-only airport code and name; nothing here assigns them, so both start null.
 */
package com.brarador.ticketlib.Entity;

public class AirportEntity {
    private String airportCode;
    private String airportName;

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportName() {
        return airportName;
    }
}
