/*
 * Carries an origin, a destination and a departure date, all as Strings, alongside the inherited
 * session fields.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchJorneyRq extends BaseRq {
    @SerializedName("fromPoint")
    @Expose(deserialize = false)

    public String fromPoint;
    @SerializedName("toPoint")
    @Expose(deserialize = false)

    public String toPoint;
    @SerializedName("departureDate")
    @Expose(deserialize = false)

    public String departureDate;

    /**
     * The only constructor, so all three values are given at creation; no check is made, so null
     * arguments are kept and then omitted under Gson's default settings.
     */
    public SearchJorneyRq(String fromPoint,String toPoint,String departureDate){
        this.fromPoint =fromPoint;
        this.toPoint=toPoint;
        this.departureDate=departureDate;
    }
}
