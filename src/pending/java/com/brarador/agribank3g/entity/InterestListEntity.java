package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class InterestListEntity extends Entity {

    @JsonField(value = "mid")
    public String mid;
    @JsonField(value = "code")
    public String code;
    @JsonField(value = "desc")
    public String desc;
    @JsonField(value = "data")
    public data mdata;

    public class data {
        @JsonField(value = "lstLaiXuat")
        public ArrayList<Interest> lstLaiXuat = new ArrayList<>();


        public class Interest {
            @JsonField(value = "hinhThucHuyDong")
            public String hinhThucHuyDong;
            @JsonField(value = "kyHan")
            public String kyHan;
            @JsonField(value = "laiXuat")
            public String laiXuat;
            @JsonField(value = "dtUpdate")
            public String dtUpdate;
        }

    }
}
