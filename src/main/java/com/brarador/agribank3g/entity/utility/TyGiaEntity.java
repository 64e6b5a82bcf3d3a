/*
 * Gson model for a reply whose data is a single DataExchange object, reachable through getMdata
 * and setMdata as well as the public field.
 */
package com.brarador.agribank3g.entity.utility;

import com.google.gson.annotations.SerializedName;

public class TyGiaEntity {
    @SerializedName("mid")
    public String mid;

    @SerializedName("desc")
    public String desc;

    @SerializedName("code")
    public String code;

    @SerializedName("data")
    public DataExchange mdata;

    public DataExchange getMdata() {
        return mdata;
    }

    public void setMdata(DataExchange mdata) {
        this.mdata = mdata;
    }
}
