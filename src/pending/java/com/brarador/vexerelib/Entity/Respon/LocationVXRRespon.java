package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import java.util.ArrayList;

import app.ui.oS;

/**
 * List of locations together with echoed session values.
 */
public class LocationVXRRespon extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    /**
     * Static, unlike the other nested classes, so it can be built without an outer instance.
     */
    public static class Location{
        @oS(d = "id")
        public String id;
        @oS(d = "name")
        public String name;

        /**
         * A no-argument constructor is kept beside the two-argument one.
         */
        public Location(){

        }
        public Location(String id,String name){
            this.id = id;
            this.name = name;
        }
    }
    public class DataObj{
        @oS(d = "tETAG")
        public String tETAG;
        @oS(d = "serviceSessionId")
        public String serviceSessionId;
        @oS(d = "phone")
        public String phone;

        @oS(d = "location")
        public ArrayList<Location> location;
    }
}
