/*
 * A read-only airline code and name; nothing here assigns them, so a new instance returns null for
 * both.
 */
package com.brarador.ticketlib.Entity;

public class AgentEntity {
    private String airline_code;
    private String airline_name;

    public String getAirline_code() {
        return airline_code;
    }

    public String getAirline_name() {
        return airline_name;
    }
}
