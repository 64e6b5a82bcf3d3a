/*
 * One leg of an itinerary: flight id and number, plane, class, two logo strings, endpoints with
 * their names, departure and arrival times, duration and layover. Every field is read-only and
 * comes from reflection-based filling.
 */
package com.brarador.ticketlib.Entity;

public class VJFlightSegment {
    private long flightId;
    private String flightNumber;
    private String plane;
    private String classify;
    private String logo;
    private String logoFull;
    private String original;
    private String originalName;
    private String destination;
    private String destinationName;
    private String departDate;
    private String arrivalDate;
    /**
     * Duration and layover are separate longs. No method here adds them, so a total time across
     * legs has to be summed by whoever reads the segments.
     */
    private long duration;
    private long layover;

    public long getFlightId() {
        return flightId;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getPlane() {
        return plane;
    }

    public String getClassify() {
        return classify;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoFull() {
        return logoFull;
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

    public long getLayover() {
        return layover;
    }
}
