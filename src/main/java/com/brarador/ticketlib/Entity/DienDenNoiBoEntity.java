/*
 * Maps a destination lookup response: a code, desc and mid envelope whose data object holds a list
 * of airways, each with a code, a city name and an isDomestic flag kept as a String.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DienDenNoiBoEntity {
    @SerializedName("code")
    public String code;
    @SerializedName("desc")
    public String desc;
    @SerializedName("mid")
    public String mid;
    @SerializedName("data")
    public DataDiemDenNoBo data;

    public class DataDiemDenNoBo{

        @SerializedName("airways")
        public ArrayList<airwaysEntity> airways;

        public class airwaysEntity{
            @SerializedName("code")
            public String code;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("isDomestic")
            public String isDomestic;

        }
    }
}
