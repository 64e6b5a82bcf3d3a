package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

/**
 * Removes one passenger by id.
 */
public class Re_FlightDeleteEntity extends Re_FlightThamSoEntity{
    @JsonOptions(serialize = true,deserialize = false)
    public String passengerId;


    public Re_FlightDeleteEntity(String passengerId) {
        this.passengerId = passengerId;
    }
}
