/*
 * Sends a companyId with page and pageSize on top of the session fields; the paging values are
 * Strings, so they are written as JSON strings rather than numbers.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingRq extends BaseRq {
    @SerializedName("companyId")
    @Expose(deserialize = false)

    public String companyId;
    @SerializedName("page")
    @Expose(deserialize = false)

    public String page;
    @SerializedName("pageSize")
    @Expose(deserialize = false)

    public String pageSize;
}
