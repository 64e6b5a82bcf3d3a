/*
 * Request carrying a single keyword string plus the inherited BaseRq fields; a null keyword is
 * left out of default Gson output.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationRq extends BaseRq {
    public LocationRq(String keyword)
    {
        this.keyword = keyword;
    }

    @Expose(deserialize = false)
    @SerializedName("keyword")
    public String keyword;
}
