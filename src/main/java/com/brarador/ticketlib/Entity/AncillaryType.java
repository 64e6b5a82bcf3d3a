/*
 * Groups an ancillary type, a direction and a passenger type, all enum values from
 * FlightConstants, and Gson maps them to and from JSON keys. The three-argument constructor is the
 * only way to build it, and it sets all three fields.
 */
package com.brarador.ticketlib.Entity;

import app.ui.FlightConstants;
import com.google.gson.annotations.SerializedName;

public class AncillaryType {
    @SerializedName("type")
    private FlightConstants.AncillaryType3 type;
    @SerializedName("direct")
    private FlightConstants.Direction direct;

    public FlightConstants.AncillaryType3 getType() {
        return type;
    }

    public void setType(FlightConstants.AncillaryType3 type) {
        this.type = type;
    }

    public FlightConstants.Direction getDirect() {
        return direct;
    }

    public void setDirect(FlightConstants.Direction direct) {
        this.direct = direct;
    }

    /**
     * Stores the three arguments as given, null included. Because there is no no-argument
     * constructor, an instance made any other way has all three fields null.
     */
    public AncillaryType(FlightConstants.AncillaryType3 type, FlightConstants.Direction direct, FlightConstants.PassengerType2 passengerType) {
        this.type = type;
        this.direct = direct;
        this.passengerType = passengerType;
    }

    /**
     * Declared below the constructor, yet still set by it, since field order does not affect
     * assignment in Java.
     */
    @SerializedName("passengerType")
    private FlightConstants.PassengerType2 passengerType;

    public FlightConstants.PassengerType2 getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(FlightConstants.PassengerType2 passengerType) {
        this.passengerType = passengerType;
    }
}
