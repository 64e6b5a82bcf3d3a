/*
 * Wraps the data object, a passengers list of Passenger plus ckin_req_id read as a String.
 * PnrInfoResult reads a key of the same name into a long, so comparing the two values needs a
 * conversion.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.Passenger;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class UpdateFFPInfoResult extends BaseFlightEntity{
    @SerializedName("data")
    private DataFFPCard data;

    public DataFFPCard getData() {
        return data;
    }

    public void setData(DataFFPCard data) {
        this.data = data;
    }

    public class DataFFPCard{
        @SerializedName("ckin_req_id")
        public String ckin_req_id;
        @SerializedName("passengers")
        public ArrayList<Passenger> passengers;

    }
}
