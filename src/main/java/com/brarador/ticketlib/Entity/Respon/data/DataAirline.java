/*
 * Holds the airline list from a JSON response, which Gson binds by field name; it has one list and
 * plain get/set access to it.
 */
package com.brarador.ticketlib.Entity.Respon.data;

import com.brarador.ticketlib.Entity.ListAirline;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAirline {
    @Expose
    @SerializedName("listAirline")
    private List<ListAirline> listAirline = null;

    public List<ListAirline> getListAirline() {
        return listAirline;
    }

    public void setListAirline(List<ListAirline> listAirline) {
        this.listAirline = listAirline;
    }

}
