/*
 * Maps a route between two airports from a JSON object with snake_case keys to camelCase private
 * fields, through @SerializedName. It exposes origin and destination codes and names, two domestic
 * markers, an id, a type and a priority through plain accessors.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirwayEntity {


    @Expose
    @SerializedName("orig_code")
    private String origCode;
    @Expose
    @SerializedName("dest_code")
    private String destCode;
    @Expose
    @SerializedName("orig_name")
    private String origName;
    @Expose
    @SerializedName("dest_name")
    private String destName;

    /**
     * orig_domestic and dest_domestic are read as int, not boolean, so the JSON must hold numbers
     * here. A true or false value would fail to parse.
     */
    @Expose
    @SerializedName("orig_domestic")
    private int origDomestic;

    @Expose
    @SerializedName("dest_domestic")
    private int destDomestic;

    /**
     * The way_id key maps to the field wayID, and the accessors are getWayID and setWayID.
     */
    @Expose
    @SerializedName("way_id")
    private int wayID;

    @Expose
    @SerializedName("type_way")
    private String typeWay;

    /**
     * priority defaults to 0 when absent, and nothing in this class orders routes by it.
     */
    @Expose
    @SerializedName("priority")
    private int priority;

    public int getOrigDomestic() {
        return origDomestic;
    }

    public void setOrigDomestic(int origDomestic) {
        this.origDomestic = origDomestic;
    }

    public int getDestDomestic() {
        return destDomestic;
    }

    public void setDestDomestic(int destDomestic) {
        this.destDomestic = destDomestic;
    }

    public int getWayID() {
        return wayID;
    }

    public void setWayID(int wayID) {
        this.wayID = wayID;
    }

    public String getOrigCode() {
        return origCode;
    }

    public void setOrigCode(String origCode) {
        this.origCode = origCode;
    }

    public String getDestCode() {
        return destCode;
    }

    public void setDestCode(String destCode) {
        this.destCode = destCode;
    }


    public String getOrigName() {
        return origName;
    }

    public void setOrigName(String origName) {
        this.origName = origName;
    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public String getTypeWay() {
        return typeWay;
    }

    public void setTypeWay(String typeWay) {
        this.typeWay = typeWay;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
