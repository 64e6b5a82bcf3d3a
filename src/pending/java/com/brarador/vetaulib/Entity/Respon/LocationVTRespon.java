package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;
import com.brarador.vetaulib.Entity.Customer;
import com.brarador.vetaulib.Entity.SeatGroup;
import com.brarador.vetaulib.Entity.SeatType;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * Station lookup response with stations, seat types, customer groups and seat groups.
 */
public class LocationVTRespon extends BaseVTEntity {
    /**
     * Static, so it can be built without an enclosing response, which the constructors below
     * allow.
     */
    public static class Location
    {
        @JsonField(name = "id")
        public String id;
        @JsonField(name = "tenGa")
        public String name;
        @JsonField(name = "maGa")
        public String code;
        /**
         * The field Key maps to JSON key "sKeys".
         */
        @JsonField(name = "sKeys")
        public String Key;

        public Location(String id, String name, String code, String key) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.Key = key;
        }
        /**
         * Copies all four fields from Loc; a null Loc throws NullPointerException.
         */
        public void CloneData(Location Loc)
        {
            this.id = Loc.id;
            this.name = Loc.name;
            this.code = Loc.code;
            this.Key = Loc.Key;


        }

        /**
         * No-argument constructor leaves all fields null.
         */
        public Location() {

        }
    }
    public class DataObj
    {
        @JsonField(name = "serviceSessionId")
        public String serviceSessionId;
        @JsonField(name = "phone")
        public String phone;
        @JsonField(name = "tETAG")
        public String tETAG;
        @JsonField(name = "data")
        public Data Data;
    }
    /**
     * Field names differ from their JSON keys, for example location reads "listGaBacNam".
     */
    public class Data
    {
        @JsonField(name = "listGaBacNam")
        public ArrayList<Location> location;
        @JsonField(name = "listLoaiCho")
        public ArrayList<SeatType> seatTypes;
        @JsonField(name = "listDoiTuongKH")
        public ArrayList<Customer> customers;
        @JsonField(name = "listNhomCho")
        public ArrayList<SeatGroup> seatGroups;
    }

    @JsonField(name = "data")
    public DataObj data;
}
