/*
 * Wraps a list of Re_PassengersEntity as its only own field, set by the constructor and written
 * but never read by Gson.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_FlightAddEntity extends Re_FlightThamSoEntity{



    @Expose(deserialize = false)
    public ArrayList<Re_PassengersEntity> passengers;

    public Re_FlightAddEntity(ArrayList<Re_PassengersEntity> passengers) {
        this.passengers = passengers;
    }
}
