/*
 * Describes one journey for display and selection: query id, origin and destination codes with
 * names, and departure date. Gson or the constructor fills these, and a local choice flag sits
 * alongside them.
 */
package com.brarador.vexerelib.Entity;

import com.google.gson.annotations.SerializedName;

public class JourneyEntity {
    @SerializedName("queryId")
    public String  queryId;

    @SerializedName("fromPoint")
    public String  fromPoint;
    @SerializedName("fromName")
    public String  fromName;

    @SerializedName("toPoint")
    public String    toPoint;
    @SerializedName("toName")
    public String    toName;
    @SerializedName("departureDate")
    public String  departureDate;

    public boolean isChoose;

    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isSelect) {
        this.isChoose = isSelect;
    }

    public JourneyEntity(String queryId, String fromPoint, String fromName, String toPoint, String toName, String departureDate, boolean isChoose) {
        this.queryId = queryId;
        this.fromPoint = fromPoint;
        this.fromName = fromName;
        this.toPoint = toPoint;
        this.toName = toName;
        this.departureDate = departureDate;
        this.isChoose = isChoose;
    }


}
