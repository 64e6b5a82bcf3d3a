/*
 * Adds a dataId, set by the only constructor, to the session fields; its key is the same one
 * TripDetailRespon's car data returns.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailRq extends BaseRq {
    @SerializedName("dataId")
    @Expose(deserialize = false)

    public String dataId;
    public TripDetailRq(String dataId){
        this.dataId = dataId;
    }
}
