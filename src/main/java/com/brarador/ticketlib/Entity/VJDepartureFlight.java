/*
 * One outbound itinerary offer with airline and PNR codes, origin and destination with display
 * names, times, duration, stops and total price. It also holds the ordered list of segments that
 * make up the trip.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

public class VJDepartureFlight {
    private String airlineCode;
    private String pnrCode;
    private String original;
    private String originalName;
    private String destination;
    private String destinationName;
    private String departDate;
    private String arrivalDate;
    /**
     * Duration is a long and minutes is a separate int. The class does not compute either one from
     * the other or from the dates.
     */
    private long duration;
    private int minutes;
    private int stops;
    /**
     * isDeparture is an int flag rather than a boolean, so callers compare it to a number.
     */
    private int isDeparture;
    private double totalPrice;
    private ArrayList<VJFlightSegment> flightSegments;

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getPnrCode() {
        return pnrCode;
    }

    public String getOriginal() {
        return original;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getDepartDate() {
        return departDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public long getDuration() {
        return duration;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getStops() {
        return stops;
    }

    public int getIsDeparture() {
        return isDeparture;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public ArrayList<VJFlightSegment> getFlightSegments() {
        return flightSegments;
    }
}
