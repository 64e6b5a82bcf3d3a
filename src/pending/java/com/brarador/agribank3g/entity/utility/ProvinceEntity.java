package com.brarador.agribank3g.entity.utility;

import com.brarador.agribank3g.entity.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class ProvinceEntity  extends Entity {
    @JsonField(name = "mid")
    public String mid;

    @JsonField(name = "desc")
    public String desc;

    @JsonField(name = "code")
    public String code;

    @JsonField(name = "data")
    public data mdata;

    public class data {
        @JsonField(name = "lstBanks")
        public ArrayList<TinhEntity> lstBanks = new ArrayList<>();
    }

}
