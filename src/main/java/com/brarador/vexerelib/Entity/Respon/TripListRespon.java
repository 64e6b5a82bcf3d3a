/*
 * Maps a trip list response: data holds the session values, a list of RouterEntity routes and
 * three String lists carTypes, compNames and depatureTimes.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;
import com.brarador.vexerelib.Entity.RouterEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TripListRespon extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    public class DataObj {
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;

        @SerializedName("router")
        public ArrayList<RouterEntity> routerList;
        @SerializedName("carTypes")
        public ArrayList<String> carTypes;
        @SerializedName("compNames")
        public ArrayList<String> compNames;
        /**
         * Gson matches the key depatureTimes exactly as written, so the list stays null if the
         * response uses any other key.
         */
        @SerializedName("depatureTimes")
        public ArrayList<String> depatureTimes;

    }
}
