/*
 * Gson model for a reply with mid, desc and code, plus a data object holding LocationItemEntity
 * entries under the key lstItems.
 */
package com.brarador.agribank3g.entity.utility;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class OutputLocationItemEntity {
    @SerializedName("mid")
    public String mid;

    @SerializedName("desc")
    public String desc;

    @SerializedName("code")
    public String code;

    @SerializedName("data")
    public data mdata;
    public class data {
        @SerializedName("lstItems")
        public ArrayList<LocationItemEntity> lstItems = new ArrayList<>();
    }
}
