package com.brarador.vexerelib.Entity;

import app.ui.JsonField;

/**
 * Booking details bound by JSON key. Unlike the base entity, fields here start null when a key is
 * absent.
 */
public class BookDataEntity {
    @JsonField(value = "bookCode")
    public String bookCode;

    /**
     * The JSON key is customer_note, not note; keep the key if the field is renamed.
     */
    @JsonField(value = "customer_note")
    public String note;

    @JsonField(value = "ticketCode")
    public String ticketCode;

    @JsonField(value = "amount")
    public String amount;

    @JsonField(value = "netAmount")
    public String netAmount;

    @JsonField(value = "promoDiscountAmount")
    public String promoDiscountAmount;

    @JsonField(value = "status")
    public String status;

    @JsonField(value = "payCode")
    public String payCode;

    @JsonField(value = "pgTrandate")
    public String pgTrandate;

    @JsonField(value = "promoCode")
    public String promoCode;

    @JsonField(value = "bookId")
    public String bookId;

    @JsonField(value = "paySource")
    public String paySource;

    /**
     * The key is spelled paySatus and must match the payload exactly as written.
     */
    @JsonField(value = "paySatus")
    public String paySatus;

    @JsonField(value = "tripName")
    public String tripName;

    @JsonField(value = "companyName")
    public String companyName;

    @JsonField(value = "email")
    public String email;

    @JsonField(value = "phone")
    public String phone;

    @JsonField(value = "name")
    public String name;

    @JsonField(value = "seatCode")
    public String seatCode;

    @JsonField(value = "departureDate")
    public String departureDate;

    @JsonField(value = "fromPoint")
    public String fromPoint;

    @JsonField(value = "toPoint")
    public String toPoint;

    @JsonField(value = "allowCancel")
    public String allowCancel;

    @JsonField(value = "pickupPoint")
    public String pickupPoint;

    @JsonField(value = "transferPoint")

    public String transferPoint;
    @JsonField(value = "transferName")

    public String transferName;
    @JsonField(value = "transferAddress")
    public String transferAddress;
    @JsonField(value = "transferTime")

    public String transferTime;
    @JsonField(value = "dropOffPoint")
    public String dropOffPoint;

    @JsonField(value = "arriveTransferPoint")
    public String arriveTransferPoint;
    @JsonField(value = "arriveTransferName")
    public String arriveTransferName;
    @JsonField(value = "arriveTransferAddress")
    public String arriveTransferAddress;
    @JsonField(value = "arriveTransferTime")
    public String arriveTransferTime;
    @JsonField(value = "pickupTime")
    public String pickupTime;

    /**
     * pickPoint and arrivalPoint carry no JSON binding, so they hold only what is set in code.
     */
    public String getPickPoint() {
        return pickPoint;
    }

    /**
     * Setters return this, so calls can be chained while filling a booking.
     */
    public BookDataEntity setPickPoint(String pickPoint) {
        this.pickPoint = pickPoint;
        return this;
    }

    private String pickPoint;

    public String getArrivalPoint() {
        return arrivalPoint;
    }

    public BookDataEntity setArrivalPoint(String arrivalPoint) {
        this.arrivalPoint = arrivalPoint;
        return this;
    }

    private String arrivalPoint;

    /**
     * These accessors read and write the same public fields the JSON binding fills, so a setter
     * call overwrites a parsed value.
     */
    public String getPickupPoint() {
        return pickupPoint;
    }

    public BookDataEntity setPickupPoint(String pickupPoint) {
        this.pickupPoint = pickupPoint;
        return this;
    }

    public String getTransferPoint() {
        return transferPoint;
    }

    public BookDataEntity setTransferPoint(String transferPoint) {
        this.transferPoint = transferPoint;
        return this;
    }

    public String getTransferName() {
        return transferName;
    }

    public BookDataEntity setTransferName(String transferName) {
        this.transferName = transferName;
        return this;
    }

    public String getTransferAddress() {
        return transferAddress;
    }

    public BookDataEntity setTransferAddress(String transferAddress) {
        this.transferAddress = transferAddress;
        return this;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public BookDataEntity setTransferTime(String transferTime) {
        this.transferTime = transferTime;
        return this;
    }

    public String getDropOffPoint() {
        return dropOffPoint;
    }

    public BookDataEntity setDropOffPoint(String dropOffPoint) {
        this.dropOffPoint = dropOffPoint;
        return this;
    }

    public String getArriveTransferPoint() {
        return arriveTransferPoint;
    }

    public BookDataEntity setArriveTransferPoint(String arriveTransferPoint) {
        this.arriveTransferPoint = arriveTransferPoint;
        return this;
    }

    public String getArriveTransferName() {
        return arriveTransferName;
    }

    public BookDataEntity setArriveTransferName(String arriveTransferName) {
        this.arriveTransferName = arriveTransferName;
        return this;
    }

    public String getArriveTransferAddress() {
        return arriveTransferAddress;
    }

    public BookDataEntity setArriveTransferAddress(String arriveTransferAddress) {
        this.arriveTransferAddress = arriveTransferAddress;
        return this;
    }

    public String getArriveTransferTime() {
        return arriveTransferTime;
    }

    public BookDataEntity setArriveTransferTime(String arriveTransferTime) {
        this.arriveTransferTime = arriveTransferTime;
        return this;
    }


    @JsonField(value = "pickupName")
    public String pickupName;

    @JsonField(value = "pickupAddress")
    public String pickupAddress;

    @JsonField(value = "dropOffTime")
    public String dropOffTime;

    @JsonField(value = "dropOffName")
    public String dropOffName;

    @JsonField(value = "dropOffAddress")

    public String dropOffAddress;

    /**
     * pickupTime and the drop-off fields have setters only; read them through the public fields.
     */
    public BookDataEntity setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
        return this;
    }

    public BookDataEntity setDropOffTime(String dropOffTime) {
        this.dropOffTime = dropOffTime;
        return this;
    }

    public BookDataEntity setPickupName(String pickupName) {
        this.pickupName = pickupName;
        return this;
    }

    public BookDataEntity setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
        return this;
    }

    public BookDataEntity setDropOffName(String dropOffName) {
        this.dropOffName = dropOffName;
        return this;
    }

    public BookDataEntity setDropOffAddress(String dropOffAddress) {
        this.dropOffAddress = dropOffAddress;
        return this;
    }
}
