/*
 * A pickup or drop-off point read by Gson, with id, name, address, minimum customers, surcharge
 * amount, description and type, an unfixed-point marker and arrival time. It also carries local
 * state for selection, transfer, a note and an order id, none of which have @SerializedName.
 */
package com.brarador.vexerelib.Entity;

import com.google.gson.annotations.SerializedName;

public class PointEntity {

    private boolean isTransfer;
    private String noteLocation;
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    private boolean isChoose;

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("minCustomer")
    public String minCustomer;

    @SerializedName("surcharge")
    public String surcharge;
    @SerializedName("surcharge_description")
    public String surchargeDescription;
    @SerializedName("surcharge_type")
    public String surchargeType;
    @SerializedName("unfixedPoint")
    public String  unfixedPoint;

    @SerializedName("time_arrival")
    public String  time_arrival;

    /**
     * orderId starts at -1 because the implicit constructor runs its initializer, which keeps a
     * point never given an order distinct from one at position 0.
     */
    private int orderId=-1;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public boolean isTransfer() {
        return isTransfer;
    }

    /**
     * setTransfer and setNoteLocation return this for chaining, while setChoose and setOrderId
     * return nothing.
     */
    public PointEntity setTransfer(boolean transfer) {
        isTransfer = transfer;
        return this;
    }

    public String getNoteLocation() {
        return noteLocation;
    }

    public PointEntity setNoteLocation(String noteLocation) {
        this.noteLocation = noteLocation;
        return this;
    }
}
