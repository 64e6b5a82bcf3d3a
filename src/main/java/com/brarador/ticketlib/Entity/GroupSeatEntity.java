/*
 * Holds a flight id, two endpoints with names, a cabin, an airline code, a type, flags and two
 * VJPassenger lists, each mapped by Gson to its annotated JSON key. It has no logic beyond
 * accessors. The only constructor is the implicit no-argument one, so Gson fills the fields
 * directly, and absent primitive keys leave 0 or false.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GroupSeatEntity {
    @SerializedName("flightId")
    private long flightId;

    @SerializedName("original")
    private String original;

    @SerializedName("originalName")
    private String originalName;

    @SerializedName("destination")
    private String destination;

    @SerializedName("destinationName")
    private String destinationName;


    @SerializedName("cabin")
    private CabinVJ cabin;

    /**
     * passengers and passengersBought are separate lists; nothing in this class keeps one a subset
     * of the other or copies between them.
     */
    @SerializedName("passengers")
    private ArrayList<VJPassenger> passengers;

    @SerializedName("type")
    private int type;

    @SerializedName("")
    private long pnrRequestId;

    @SerializedName("airlineCode")
    private String airlineCode;

    /**
     * Defaults to false when the JSON key is absent.
     */
    @SerializedName("allowBuySeat")
    private boolean allowBuySeat;

    @SerializedName("passengersBought")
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

    /**
     * Returns the stored list itself, so changes made through it alter this entity.
     */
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

    /**
     * The getter uses the is prefix, which bean-style tools expect for boolean properties.
     */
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
