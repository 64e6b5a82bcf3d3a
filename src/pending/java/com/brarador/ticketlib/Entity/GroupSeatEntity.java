package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class GroupSeatEntity {
    @JsonField(name = "flightId")
    private long flightId;

    @JsonField(name = "original")
    private String original;

    @JsonField(name = "originalName")
    private String originalName;

    @JsonField(name = "destination")
    private String destination;

    @JsonField(name = "destinationName")
    private String destinationName;


    @JsonField(name = "cabin")
    private CabinVJ cabin;

    @JsonField(name = "passengers")
    private ArrayList<VJPassenger> passengers;

    @JsonField(name = "type")
    private int type;

    @JsonField(name = "")
    private long pnrRequestId;

    @JsonField(name = "airlineCode")
    private String airlineCode;

    @JsonField(name = "allowBuySeat")
    private boolean allowBuySeat;

    @JsonField(name = "passengersBought")
    private ArrayList<VJPassenger> passengersBought;

    public long getFlightId() {
        return flightId;
    }

    public void setFlightId(long flightId) {
        this.flightId = flightId;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }


    public CabinVJ getCabin() {
        return cabin;
    }

    public void setCabin(CabinVJ cabin) {
        this.cabin = cabin;
    }

    public ArrayList<VJPassenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(ArrayList<VJPassenger> passengers) {
        this.passengers = passengers;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getPnrRequestId() {
        return pnrRequestId;
    }

    public void setPnrRequestId(long pnrRequestId) {
        this.pnrRequestId = pnrRequestId;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public boolean isAllowBuySeat() {
        return allowBuySeat;
    }

    public void setAllowBuySeat(boolean allowBuySeat) {
        this.allowBuySeat = allowBuySeat;
    }

    public ArrayList<VJPassenger> getPassengersBought() {
        return passengersBought;
    }

    public void setPassengersBought(ArrayList<VJPassenger> passengersBought) {
        this.passengersBought = passengersBought;
    }
}
