package com.brarador.agribank3g.entity.utility;

import java.util.ArrayList;

import app.ui.JsonField;

public class GiaVangEntity {
    @JsonField(value = "code")
    public String code;
    @JsonField(value = "mid")
    public String mid;
    @JsonField(value = "desc")
    public String desc;
    @JsonField(value = "data")
    public data mdata;

    public class data {
        @JsonField(value = "lstGiaVang")
        public ArrayList<GoldEntity> lstGiaVang = new ArrayList<>();

        public class GoldEntity {

            @JsonField(value = "goldType")
            public String goldType;
            @JsonField(value = "buy")
            public String buy;
            @JsonField(value = "sold")
            public String sold;
            @JsonField(value = "dtUpdate")
            public String dtUpdate;


            public String getGoldType() {
                return goldType;
            }

            public void setGoldType(String goldType) {
                this.goldType = goldType;
            }
        }
    }
}
