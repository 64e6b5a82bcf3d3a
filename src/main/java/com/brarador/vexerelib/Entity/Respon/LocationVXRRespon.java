/*
 * Maps a response whose data carries the session values and a list of Location entries, each an id
 * and a name.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class LocationVXRRespon extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    /**
     * Static, unlike DataObj, so it can be created without an enclosing response, either empty or
     * through the two-argument constructor that sets id and name.
     */
    public static class Location{
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;

        /**
         * Leaves id and name null; an instance made this way has no values until its fields are
         * assigned.
         */
        public Location(){

        }
        public Location(String id,String name){
            this.id = id;
            this.name = name;
        }
    }
    public class DataObj{
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;

        @SerializedName("location")
        public ArrayList<Location> location;
    }
}
