/*
 * An airline's code and name plus the IsAcceptMYB flag, read through isIsAcceptMYB and false
 * unless set.
 */
package com.brarador.ticketlib.Entity;

public class ListAirline {
    private String airlineCode;
    private String airlineName;
    private boolean IsAcceptMYB;

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public boolean isIsAcceptMYB() {
        return IsAcceptMYB;
    }
}
