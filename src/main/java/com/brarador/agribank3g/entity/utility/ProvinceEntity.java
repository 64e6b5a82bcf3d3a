/*
 * Gson model extending Entity for a reply whose data lists TinhEntity entries under the key
 * lstBanks. It declares its own public mid, desc and code fields.
 */
package com.brarador.agribank3g.entity.utility;

import com.brarador.agribank3g.entity.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ProvinceEntity  extends Entity {
    @SerializedName("mid")
    public String mid;

    @SerializedName("desc")
    public String desc;

    @SerializedName("code")
    public String code;

    @SerializedName("data")
    public data mdata;

    public class data {
        @SerializedName("lstBanks")
        public ArrayList<TinhEntity> lstBanks = new ArrayList<>();
    }

}
