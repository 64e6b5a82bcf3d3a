/*
 * Carries one flight segment of a check-in flow, mapped to and from snake_case JSON keys by Gson
 * through the @SerializedName annotations. Most members are plain getter and setter pairs with no
 * logic, so callers fill and read the object as a passive holder. The @Expose fields form the
 * payload when Gson is built with excludeFieldsWithoutExposeAnnotation. The cabin list and the
 * seat-selection fields carry no @Expose, so such a Gson leaves them out, and they serve as state
 * the client keeps while seats are chosen.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightCheckInEntity {

    @Expose
    @SerializedName("airline_code")
    private String airlineCode;
    @Expose
    @SerializedName("original")
    private String original;
    @Expose
    @SerializedName("original_name")
    private String originalName;
    @Expose
    @SerializedName("destination")
    private String destination;
    @Expose
    @SerializedName("destination_name")
    private String destinationName;
    @Expose
    @SerializedName("departure_date")
    private String departureDate;
    @Expose
    @SerializedName("arrival_date")
    private String arrivalDate;
    @Expose
    @SerializedName("classify")
    private String classify;
    @Expose
    @SerializedName("flight_number")
    private String flightNumber;
    /**
     * Primitive int, so when flight_id is absent from the JSON, Gson leaves it at 0 and a zero id
     * cannot be told apart from a missing one.
     */
    @Expose
    @SerializedName("flight_id")
    private int flightId;
    @Expose
    @SerializedName("sab_seg_id")
    private String sabSegId;
    @Expose
    @SerializedName("sab_fli_id")
    private String sabFliId;
    /**
     * Stored as a primitive int but exposed through Integer accessors, and it stays 0 when the key
     * is missing.
     */
    @Expose
    @SerializedName("is_domestic")
    private int isDomestic;
    @SerializedName("cabin")
    private ArrayList<CabinEntity.Cabin> cabin;
    public ArrayList<CheckinChooseSeatRq.SeatRqEntity> seats;
    /**
     * Has no annotation, so it maps only under its Java field name and only with a default Gson.
     */
    private String seatSelected;
    public int seatSelectedCount;
    @Expose
    @SerializedName("checkin_status")
    private String checkinStatus;

    /**
     * The no-argument constructor lets Gson create the instance before setting fields
     * reflectively.
     */
    public FlightCheckInEntity() {
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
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

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public int getFlightId() {
        return flightId;
    }

    public void setFlightId(int flightId) {
        this.flightId = flightId;
    }

    public String getCheckinStatus() {
        return checkinStatus;
    }

    public void setCheckinStatus(String checkinStatus) {
        this.checkinStatus = checkinStatus;
    }

    public String getSabSegId() {
        return sabSegId;
    }

    public void setSabSegId(String sabSegId) {
        this.sabSegId = sabSegId;
    }

    public String getSabFliId() {
        return sabFliId;
    }

    public void setSabFliId(String sabFliId) {
        this.sabFliId = sabFliId;
    }

    /**
     * Autoboxes the stored int, so the result is never null.
     */
    public Integer getIsDomestic() {
        return isDomestic;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setIsDomestic(Integer is_domestic) {
        this.isDomestic = is_domestic;
    }

    public String getSeatSelected() {
        return seatSelected;
    }

    public void setSeatSelected(String seatSelected) {
        this.seatSelected = seatSelected;
    }

    public ArrayList<CabinEntity.Cabin> getCabin() {
        return cabin;
    }

    public void setCabin(ArrayList<CabinEntity.Cabin> cabin) {
        this.cabin = cabin;
    }
}
