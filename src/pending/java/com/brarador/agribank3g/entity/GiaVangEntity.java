package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class GiaVangEntity {

    @JsonField(value = "mid")
    public String mid;
    @JsonField(value = "code")
    public String code;
    @JsonField(value = "desc")
    public String desc;
    @JsonField(value = "data")
    public data mdata;


    public class data {

        @JsonField(value = "lstGiaVang")
        public ArrayList<GoldEntity> lstGiaVang = new ArrayList<GoldEntity>();

        public class GoldEntity {
            @JsonField(value = "dtUpdate")
            public String dtUpdate;

            @JsonField(value = "goldType")
            public String goldType;

            @JsonField(value = "sold")
            public String sold;
            @JsonField(value = "buy")
            public String buy;
        }
    }
}
