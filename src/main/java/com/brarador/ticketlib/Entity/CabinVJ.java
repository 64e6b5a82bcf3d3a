/*
 * Holds one cabin's seating data as read from JSON: a cabin index, a two-level list of SeatMapVJ
 * entries, seat key strings, seatHelper entries, a flight id, an aircraft string and an integer
 * vnpayFee. Each value is reached through a plain getter and setter pair.
 */
package com.brarador.ticketlib.Entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Seat layout for one cabin, bound from JSON by the SerializedName names rather than by the Java field
 * names.
 */
public class CabinVJ {

    @SerializedName("cabin_index")
    private int cabinIndex;
    /**
     * Starts null and keeps that value when the JSON lacks seat_map, so callers must check for
     * null before walking the outer or inner lists.
     */
    @SerializedName("seat_map")
    private List<List<SeatMapVJ>> seatMap = null;
    @SerializedName("vnpayFee")
    private int vnpayFee;
    @SerializedName("flight_id")
    private long flightId;
    @SerializedName("seatKeys")
    private List<String> seatKeys = null;
    @SerializedName("seatHelpers")
    private List<seatHelper> seatHelpers;
    @SerializedName("aircraft")
    private String aircraft;

    public int getCabinIndex() {
        return cabinIndex;
    }

    public void setCabinIndex(int cabinIndex) {
        this.cabinIndex = cabinIndex;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<List<SeatMapVJ>> getSeatMap() {
        return seatMap;
    }

    public void setSeatMap(List<List<SeatMapVJ>> seatMap) {
        this.seatMap = seatMap;
    }

    public int getVnpayFee() {
        return vnpayFee;
    }

    public void setVnpayFee(int vnpayFee) {
        this.vnpayFee = vnpayFee;
    }

    public long getFlightId() {
        return flightId;
    }

    public void setFlightId(long flightId) {
        this.flightId = flightId;
    }

    public List<String> getSeatKeys() {
        return seatKeys;
    }

    public void setSeatKeys(List<String> seatKeys) {
        this.seatKeys = seatKeys;
    }

    public String getAircraft() {
        return aircraft;
    }

    public void setAircraft(String aircraft) {
        this.aircraft = aircraft;
    }

    public List<seatHelper> getSeatHelpers() {
        return seatHelpers;
    }

    public void setSeatHelpers(List<seatHelper> seatHelpers) {
        this.seatHelpers = seatHelpers;
    }
}
