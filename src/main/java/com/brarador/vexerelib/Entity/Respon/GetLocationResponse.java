/*
 * Maps a response whose data gives a latitude and a longitude, both as Strings, along with the
 * session values tETAG, serviceSessionId and phone.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import com.google.gson.annotations.SerializedName;

public class GetLocationResponse extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    public class DataObj {
        /**
         * Coordinates are Strings, so they need parsing into numbers before use.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;

    }
}
