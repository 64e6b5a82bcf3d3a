/*
 * Pairs a title with a list of FlightCommon entries, mapped by Gson under the keys title and
 * listData.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GroupDetailFlight {
    @SerializedName("title")
    private String title;

    @SerializedName("listData")
    private ArrayList<FlightCommon> listData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<FlightCommon> getListData() {
        return listData;
    }

    public void setListData(ArrayList<FlightCommon> listData) {
        this.listData = listData;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through getListData.
     */
    public GroupDetailFlight(String title, ArrayList<FlightCommon> listData) {
        this.title = title;
        this.listData = listData;
    }
}
