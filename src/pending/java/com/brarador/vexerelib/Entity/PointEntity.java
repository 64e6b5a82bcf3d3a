package com.brarador.vexerelib.Entity;

import app.ui.JsonField;

/**
 * A pickup or drop-off point from the server, plus local state: chosen, transfer flag, note and
 * order.
 */
public class PointEntity {

    private boolean isTransfer;
    private String noteLocation;
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * isChoose, isTransfer, noteLocation and orderId are not read from JSON.
     */
    private boolean isChoose;

    @JsonField(value = "id")
    public String id;
    @JsonField(value = "name")
    public String name;
    @JsonField(value = "address")
    public String address;
    /**
     * minCustomer and surcharge stay strings as received; parse them before doing arithmetic.
     */
    @JsonField(value = "minCustomer")
    public String minCustomer;

    @JsonField(value = "surcharge")
    public String surcharge;
    @JsonField(value = "surcharge_description")
    public String surchargeDescription;
    @JsonField(value = "surcharge_type")
    public String surchargeType;
    @JsonField(value = "unfixedPoint")
    public String  unfixedPoint;

    @JsonField(value = "time_arrival")
    public String  time_arrival;

    /**
     * -1 means no order has been assigned to this point.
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
     * Returns this so calls can be chained with setNoteLocation.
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
