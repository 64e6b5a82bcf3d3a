package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InterestListEntity extends Entity {

    @SerializedName("mid")
    public String mid;
    @SerializedName("code")
    public String code;
    @SerializedName("desc")
    public String desc;
    @SerializedName("data")
    public data mdata;

    public class data {
        @SerializedName("lstLaiXuat")
        public ArrayList<Interest> lstLaiXuat = new ArrayList<>();


        public class Interest {
            @SerializedName("hinhThucHuyDong")
            public String hinhThucHuyDong;
            @SerializedName("kyHan")
            public String kyHan;
            @SerializedName("laiXuat")
            public String laiXuat;
            @SerializedName("dtUpdate")
            public String dtUpdate;
        }

    }
}
