package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class LaiSuatEntity {
    @JsonField(value = "mid")
    public String mid;
    @JsonField(value = "code")
    public String code;
    @JsonField(value = "desc")
    public String desc;
    @JsonField(value = "data")
    public data mdata;

    public class data {
        @JsonField(value = "lstCurrencyCode")
        public ArrayList<String> lstCurrencyCode = new ArrayList<>();
    }
}
