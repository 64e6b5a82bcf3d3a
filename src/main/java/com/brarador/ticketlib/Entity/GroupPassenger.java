/*
 * Labels a list of passengers with a title; the constructor keeps the given list itself, so
 * changes to it show through getPassengers.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

public class GroupPassenger {
    private String title;
    private ArrayList<VJPassenger> passengers;

    public GroupPassenger(String title, ArrayList<VJPassenger> passengers) {
        this.title = title;
        this.passengers = passengers;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<VJPassenger> getPassengers() {
        return passengers;
    }
}
