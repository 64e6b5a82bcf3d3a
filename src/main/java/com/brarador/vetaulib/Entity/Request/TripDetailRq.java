/*
 * Request that carries one dataId string next to the inherited BaseRq fields; the constructor
 * stores it unchecked.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailRq extends BaseRq {
    public TripDetailRq(String dataId)
    {
        this.dataId = dataId;
    }
    @Expose(deserialize = false)
    @SerializedName("dataId")
    public String dataId;
}
