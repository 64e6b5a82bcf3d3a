/*
 * Groups the ancillary offers of one flight id. The list getter returns the stored list itself, so
 * edits to that list change this object.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

public class VJAncillary {
    private long flightId;
    private ArrayList<VJAncillaryFlight> ancillaryFlights;

    public long getFlightId() {
        return flightId;
    }

    public ArrayList<VJAncillaryFlight> getAncillaryFlights() {
        return ancillaryFlights;
    }
}
