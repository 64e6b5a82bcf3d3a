/*
 * Holds one chosen Flight alongside a list of Flight objects, both mapped by Gson.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GroupFlight {
    @SerializedName("bestFlight")
    private Flight bestFlight;

    @SerializedName("listFlight")
    private ArrayList<Flight> listFlight;

    public Flight getBestFlight() {
        return bestFlight;
    }

    public void setBestFlight(Flight bestFlight) {
        this.bestFlight = bestFlight;
    }

    public ArrayList<Flight> getListFlight() {
        return listFlight;
    }

    public void setListFlight(ArrayList<Flight> listFlight) {
        this.listFlight = listFlight;
    }

    /**
     * Nothing here checks that bestFlight is one of listFlight or that either argument is
     * non-null.
     */
    public GroupFlight( Flight bestFlight, ArrayList<Flight> listFlight) {

        this.bestFlight = bestFlight;
        this.listFlight = listFlight;
    }
}
