/*
 * Names one passenger by a string id, written to JSON under the key passengerId.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_FlightDeleteEntity extends Re_FlightThamSoEntity{
    @Expose(deserialize = false)
    public String passengerId;


    public Re_FlightDeleteEntity(String passengerId) {
        this.passengerId = passengerId;
    }
}
