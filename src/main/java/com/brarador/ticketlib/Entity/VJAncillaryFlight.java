/*
 * One priced ancillary offer for a flight, with passenger type, currency, amount, bag type, weight
 * and journey type. Every field is read-only except the flight id, which setFlightId can overwrite
 * after the object is filled, so the same offer can be pointed at another flight id after loading.
 */
package com.brarador.ticketlib.Entity;

public class VJAncillaryFlight {
    private long ancillaryId;
    private long flightId;
    private String name;
    private String type;
    private String paxType;
    private String currencyCode;
    private double totalAmount;
    private int bagType;
    private int weight;
    private int typeOfJourney;

    public long getAncillaryId() {
        return ancillaryId;
    }

    public long getFlightId() {
        return flightId;
    }

    public void setFlightId(long flightId) {
        this.flightId = flightId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPaxType() {
        return paxType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getBagType() {
        return bagType;
    }

    public int getWeight() {
        return weight;
    }

    public int getTypeOfJourney() {
        return typeOfJourney;
    }
}
