package com.brarador.ticketlib.Entity;

import app.ui.Exposed;
import app.ui.JsonField;

public class AirwayEntity {


    @Exposed
    @JsonField(name = "orig_code")
    private String origCode;
    @Exposed
    @JsonField(name = "dest_code")
    private String destCode;
    @Exposed
    @JsonField(name = "orig_name")
    private String origName;
    @Exposed
    @JsonField(name = "dest_name")
    private String destName;

    @Exposed
    @JsonField(name = "orig_domestic")
    private int origDomestic;

    @Exposed
    @JsonField(name = "dest_domestic")
    private int destDomestic;

    @Exposed
    @JsonField(name = "way_id")
    private int wayID;

    @Exposed
    @JsonField(name = "type_way")
    private String typeWay;

    @Exposed
    @JsonField(name = "priority")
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
