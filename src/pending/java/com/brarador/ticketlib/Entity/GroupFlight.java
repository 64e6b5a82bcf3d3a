package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class GroupFlight {
    @JsonField(name = "bestFlight")
    private Flight bestFlight;

    @JsonField(name = "listFlight")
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

    public GroupFlight( Flight bestFlight, ArrayList<Flight> listFlight) {

        this.bestFlight = bestFlight;
        this.listFlight = listFlight;
    }
}
