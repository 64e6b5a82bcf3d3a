/*
 * Maps a lookup reply whose nested data holds a Location list plus SeatType, Customer and
 * SeatGroup lists. Location is a static nested class with its own constructors and a copy method,
 * so it can be built outside a response.
 */
package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;
import com.brarador.vetaulib.Entity.Customer;
import com.brarador.vetaulib.Entity.SeatGroup;
import com.brarador.vetaulib.Entity.SeatType;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class LocationVTRespon extends BaseVTEntity {
    public static class Location
    {
        @SerializedName("id")
        public String id;
        /**
         * The Java names differ from the JSON keys: tenGa fills name, maGa fills code and sKeys
         * fills Key.
         */
        @SerializedName("tenGa")
        public String name;
        @SerializedName("maGa")
        public String code;
        @SerializedName("sKeys")
        public String Key;

        public Location(String id, String name, String code, String key) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.Key = key;
        }
        /**
         * Copies Loc's four fields into this object; the strings are shared, not duplicated, and a
         * null Loc throws NullPointerException.
         */
        public void CloneData(Location Loc)
        {
            this.id = Loc.id;
            this.name = Loc.name;
            this.code = Loc.code;
            this.Key = Loc.Key;


        }

        /**
         * Leaves all four fields null until they are assigned or copied in with CloneData.
         */
        public Location() {

        }
    }
    public class DataObj
    {
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("data")
        public Data Data;
    }
    public class Data
    {
        /**
         * Keys here also differ from the field names, for example listLoaiCho fills seatTypes.
         */
        @SerializedName("listGaBacNam")
        public ArrayList<Location> location;
        @SerializedName("listLoaiCho")
        public ArrayList<SeatType> seatTypes;
        @SerializedName("listDoiTuongKH")
        public ArrayList<Customer> customers;
        @SerializedName("listNhomCho")
        public ArrayList<SeatGroup> seatGroups;
    }

    @SerializedName("data")
    public DataObj data;
}
