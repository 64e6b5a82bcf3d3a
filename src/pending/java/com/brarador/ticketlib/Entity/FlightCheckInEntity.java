package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.Exposed;
import app.ui.JsonField;

public class FlightCheckInEntity {

    @Exposed
    @JsonField(name = "airline_code")
    private String airlineCode;
    @Exposed
    @JsonField(name = "original")
    private String original;
    @Exposed
    @JsonField(name = "original_name")
    private String originalName;
    @Exposed
    @JsonField(name = "destination")
    private String destination;
    @Exposed
    @JsonField(name = "destination_name")
    private String destinationName;
    @Exposed
    @JsonField(name = "departure_date")
    private String departureDate;
    @Exposed
    @JsonField(name = "arrival_date")
    private String arrivalDate;
    @Exposed
    @JsonField(name = "classify")
    private String classify;
    @Exposed
    @JsonField(name = "flight_number")
    private String flightNumber;
    @Exposed
    @JsonField(name = "flight_id")
    private int flightId;
    @Exposed
    @JsonField(name = "sab_seg_id")
    private String sabSegId;
    @Exposed
    @JsonField(name = "sab_fli_id")
    private String sabFliId;
    @Exposed
    @JsonField(name = "is_domestic")
    private int isDomestic;
    @JsonField(name = "cabin")
    private ArrayList<CabinEntity.Cabin> cabin;
    public ArrayList<CheckinChooseSeatRq.SeatRqEntity> seats;
    private String seatSelected;
    public int seatSelectedCount;
    @Exposed
    @JsonField(name = "checkin_status")
    private String checkinStatus;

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

    public Integer getIsDomestic() {
        return isDomestic;
    }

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
