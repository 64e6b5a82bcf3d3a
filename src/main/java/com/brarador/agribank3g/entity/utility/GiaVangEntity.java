/*
 * Gson reply for gold prices: code, mid and desc, beside a data object whose lstGiaVang lists
 * GoldEntity rows with gold type, buy and sold prices and an update time, all as strings. data and
 * GoldEntity are non-static inner classes, so each instance holds a reference to its enclosing
 * object. Creating one in code therefore needs an outer instance, as in entity.new data().
 */
package com.brarador.agribank3g.entity.utility;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GiaVangEntity {
    @SerializedName("code")
    public String code;
    @SerializedName("mid")
    public String mid;
    @SerializedName("desc")
    public String desc;
    @SerializedName("data")
    public data mdata;

    public class data {
        @SerializedName("lstGiaVang")
        public ArrayList<GoldEntity> lstGiaVang = new ArrayList<>();

        public class GoldEntity {

            @SerializedName("goldType")
            public String goldType;
            @SerializedName("buy")
            public String buy;
            @SerializedName("sold")
            public String sold;
            @SerializedName("dtUpdate")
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
