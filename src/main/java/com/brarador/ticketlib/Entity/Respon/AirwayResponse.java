/*
 * Gson model for a response whose "data" object holds an "airways" array, read into a list of
 * AirwayEntity alongside the fields inherited from BaseFlightEntity.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.AirwayEntity;
import com.brarador.ticketlib.Entity.BaseFlightEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AirwayResponse extends BaseFlightEntity {
    @SerializedName("data")
    public Airway data;

    public static class Airway {
        @SerializedName("airways")
        public ArrayList<AirwayEntity> airways;


    }
}
