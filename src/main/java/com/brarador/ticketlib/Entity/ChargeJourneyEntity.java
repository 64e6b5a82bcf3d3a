/*
 * Describes a charged journey from an origin to a destination, each given as a code and a name,
 * plus the passengers charged on it. It has getters only; getChargePassengers returns the stored
 * list itself, so edits to that list change this object.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

public class ChargeJourneyEntity {
    private String original;
    private String originalName;
    private String destination;
    private String destinationName;
    private ArrayList<ChargePassengerEntity> chargePassengers;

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

    public ArrayList<ChargePassengerEntity> getChargePassengers() {
        return chargePassengers;
    }
}
