/*
 * The top of a flight search result: the aircraft model and the list of departure itineraries,
 * each carrying its own segments.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

public class VJFlightDataEntity {
    private String aircraftModel;
    private ArrayList<VJDepartureFlight> departureFlights;

    public String getAircraftModel() {
        return aircraftModel;
    }

    public ArrayList<VJDepartureFlight> getDepartureFlights() {
        return departureFlights;
    }
}
