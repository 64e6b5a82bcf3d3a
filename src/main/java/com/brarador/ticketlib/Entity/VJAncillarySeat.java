/*
 * One seat or bag add-on for a passenger on a flight, combining seat position data (key,
 * identifier, row and code) with bag data and prices. Most fields are settable, so callers can
 * build or adjust an instance field by field. The seat key, the identifiers and the plain fullName
 * can only be read, while bag weight and the upgradable flag can only be written.
 */
package com.brarador.ticketlib.Entity;

public class VJAncillarySeat {
    private long passengerId;
    private long flight_id;
    private String fullName;
    /**
     * There are two name fields. fullName is read-only and passengerFullName can be set, so a
     * caller that fills the name itself must use passengerFullName.
     */
    private String passengerFullName;
    private String description;
    private String seatCode;
    private int bagWeight;
    private boolean upgradable;
    private String seatKey;
    private String seatIdentifier;
    private int rowIdentifier;
    private String bagType;
    private double price;
    /**
     * Price and total amount are set independently and nothing here derives one from the other, so
     * a caller that changes the price must update the total as well.
     */
    private double totalAmount;
    private int typeOfJourney;

    public long getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(long passengerId) {
        this.passengerId = passengerId;
    }

    public long getFlight_id() {
        return flight_id;
    }

    public void setFlight_id(long flight_id) {
        this.flight_id = flight_id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPassengerFullName() {
        return passengerFullName;
    }

    public void setPassengerFullName(String passengerFullName) {
        this.passengerFullName = passengerFullName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }

    public void setBagWeight(int bagWeight) {
        this.bagWeight = bagWeight;
    }

    public void setUpgradable(boolean upgradable) {
        this.upgradable = upgradable;
    }

    public String getSeatKey() {
        return seatKey;
    }

    public String getSeatIdentifier() {
        return seatIdentifier;
    }

    public int getRowIdentifier() {
        return rowIdentifier;
    }

    public String getBagType() {
        return bagType;
    }

    public void setBagType(String bagType) {
        this.bagType = bagType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTypeOfJourney() {
        return typeOfJourney;
    }

    public void setTypeOfJourney(int typeOfJourney) {
        this.typeOfJourney = typeOfJourney;
    }
}
