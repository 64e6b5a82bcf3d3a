/*
 * Holds one booking as Gson reads it: codes and amounts, payment details, customer contact, trip
 * and seat, and the pickup, transfer and drop-off stops on each end. Most fields are public and
 * are read directly. The setters return the same instance, so several stop fields can be filled in
 * one expression. Two private fields, pickPoint and arrivalPoint, are reached only through their
 * accessors.
 */
package com.brarador.vexerelib.Entity;

import com.google.gson.annotations.SerializedName;

public class BookDataEntity {
    @SerializedName("bookCode")
    public String bookCode;

    /**
     * The JSON key customer_note lands in a field named note, so code reading the customer's note
     * must use note.
     */
    @SerializedName("customer_note")
    public String note;

    @SerializedName("ticketCode")
    public String ticketCode;

    /**
     * amount, netAmount and promoDiscountAmount are kept as the strings sent, so any arithmetic
     * needs parsing first, and a missing key leaves null.
     */
    @SerializedName("amount")
    public String amount;

    @SerializedName("netAmount")
    public String netAmount;

    @SerializedName("promoDiscountAmount")
    public String promoDiscountAmount;

    @SerializedName("status")
    public String status;

    @SerializedName("payCode")
    public String payCode;

    @SerializedName("pgTrandate")
    public String pgTrandate;

    @SerializedName("promoCode")
    public String promoCode;

    @SerializedName("bookId")
    public String bookId;

    @SerializedName("paySource")
    public String paySource;

    /**
     * Key and field both read paySatus, and Gson matches keys exactly, so renaming either side
     * alone would leave this field null.
     */
    @SerializedName("paySatus")
    public String paySatus;

    @SerializedName("tripName")
    public String tripName;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("email")
    public String email;

    @SerializedName("phone")
    public String phone;

    @SerializedName("name")
    public String name;

    @SerializedName("seatCode")
    public String seatCode;

    @SerializedName("departureDate")
    public String departureDate;

    @SerializedName("fromPoint")
    public String fromPoint;

    @SerializedName("toPoint")
    public String toPoint;

    /**
     * allowCancel is a String, so Gson stores whatever text arrives instead of converting it to a
     * boolean.
     */
    @SerializedName("allowCancel")
    public String allowCancel;

    /**
     * pickupPoint and the four transfer fields below describe the departure side, and the
     * arriveTransfer and dropOff fields describe the arrival side.
     */
    @SerializedName("pickupPoint")
    public String pickupPoint;

    @SerializedName("transferPoint")

    public String transferPoint;
    @SerializedName("transferName")

    public String transferName;
    @SerializedName("transferAddress")
    public String transferAddress;
    @SerializedName("transferTime")

    public String transferTime;
    @SerializedName("dropOffPoint")
    public String dropOffPoint;

    @SerializedName("arriveTransferPoint")
    public String arriveTransferPoint;
    @SerializedName("arriveTransferName")
    public String arriveTransferName;
    @SerializedName("arriveTransferAddress")
    public String arriveTransferAddress;
    @SerializedName("arriveTransferTime")
    public String arriveTransferTime;
    @SerializedName("pickupTime")
    public String pickupTime;

    /**
     * Returns the separately held pickPoint, which is a different field from pickupPoint.
     */
    public String getPickPoint() {
        return pickPoint;
    }

    /**
     * Like every setter in this class it returns this, so calls chain, for example new
     * BookDataEntity().setPickPoint(a).setArrivalPoint(b).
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

    /**
     * Also private and unannotated, so only the accessors above reach it from other classes, while
     * Gson maps it under the key arrivalPoint.
     */
    private String arrivalPoint;

    public String getPickupPoint() {
        return pickupPoint;
    }

    /**
     * Writes the same public field that Gson fills from pickupPoint, so the field and this setter
     * share one storage slot.
     */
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


    /**
     * These four fields, together with pickupTime, have setters below but no getters, so readers
     * use the public fields directly.
     */
    @SerializedName("pickupName")
    public String pickupName;

    @SerializedName("pickupAddress")
    public String pickupAddress;

    @SerializedName("dropOffTime")
    public String dropOffTime;

    @SerializedName("dropOffName")
    public String dropOffName;

    @SerializedName("dropOffAddress")

    public String dropOffAddress;

    /**
     * pickupTime is declared with the other stop fields further up, and this setter chains like
     * the rest.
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
