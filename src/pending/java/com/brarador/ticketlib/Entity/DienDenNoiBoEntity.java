package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class DienDenNoiBoEntity {
    @JsonField(name ="code")
    public String code;
    @JsonField(name ="desc")
    public String desc;
    @JsonField(name ="mid")
    public String mid;
    @JsonField(name ="data")
    public DataDiemDenNoBo data;

    /**
     * These are inner classes, not static nested ones, so each instance needs an enclosing
     * instance; a JSON library can only create them if it supports that.
     */
    public class DataDiemDenNoBo{

        @JsonField(name ="airways")
        public ArrayList<airwaysEntity> airways;

        public class airwaysEntity{
            @JsonField(name ="code")
            public String code;
            @JsonField(name ="cityName")
            public String cityName;
            @JsonField(name ="isDomestic")
            public String isDomestic;

        }
    }
}
