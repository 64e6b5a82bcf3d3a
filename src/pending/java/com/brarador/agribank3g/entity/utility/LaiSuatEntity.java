package com.brarador.agribank3g.entity.utility;

import java.util.ArrayList;

import app.ui.JsonField;

public class LaiSuatEntity  {
    @JsonField(name = "mid")
    public String mid;

    @JsonField(name = "desc")
    public String desc;

    @JsonField(name = "code")
    public String code;

    @JsonField(name = "data")
    public data mdata;

    public class data {
        @JsonField(name = "lstCurrencyCode")
        public ArrayList<String> lstCurrencyCode = new ArrayList<>();


    }
}
