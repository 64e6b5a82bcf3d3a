package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GiaVangEntity {

    @SerializedName("mid")
    public String mid;
    @SerializedName("code")
    public String code;
    @SerializedName("desc")
    public String desc;
    @SerializedName("data")
    public data mdata;


    public class data {

        @SerializedName("lstGiaVang")
        public ArrayList<GoldEntity> lstGiaVang = new ArrayList<GoldEntity>();

        public class GoldEntity {
            @SerializedName("dtUpdate")
            public String dtUpdate;

            @SerializedName("goldType")
            public String goldType;

            @SerializedName("sold")
            public String sold;
            @SerializedName("buy")
            public String buy;
        }
    }
}
