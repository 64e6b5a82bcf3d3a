/*
 * Maps a response whose data holds the session values and a list of JourneyEntity items.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;
import com.brarador.vexerelib.Entity.JourneyEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SuggestJourneyRespon extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    public class DataObj {
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;
        /**
         * Reads the inner key data inside the outer data object, so the JSON path to the list is
         * data.data; the field name journeyList plays no part in matching.
         */
        @SerializedName("data")
        public ArrayList<JourneyEntity> journeyList;
    }
}
