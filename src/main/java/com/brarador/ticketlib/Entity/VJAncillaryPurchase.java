/*
 * One add-on purchase line for a passenger on a flight, with name, type, amount, journey type,
 * weight and an upgradable flag. Only name and type have setters, so those are the two fields a
 * caller can rewrite after the object is filled; the rest stay as loaded.
 */
package com.brarador.ticketlib.Entity;

public class VJAncillaryPurchase {
    private int passengerId;
    private long flightId;
    private String fullName;
    private String name;
    private String type;
    private double totalAmount;
    private int typeOfJourney;
    private int weight;
    private boolean upgradable;

    public int getPassengerId() {
        return passengerId;
    }

    public long getFlightId() {
        return flightId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTypeOfJourney() {
        return typeOfJourney;
    }

    public int getWeight() {
        return weight;
    }

    public boolean getUpgradable() {
        return upgradable;
    }
}
