/*
 * Carries a booking on top of the inherited session fields: the trip identifiers, the customer's
 * contact details and the chosen seats, pickup, drop-off, transfer and eating options. Every field
 * is marked output-only, so a Gson built to honor Expose writes these fields to JSON and skips
 * them when reading.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookTicketRq extends BaseRq {
    /**
     * queryId and dataId use the same JSON keys as the two identifiers that TripDetailRespon's car
     * data carries.
     */
    @SerializedName("queryId")
    @Expose(deserialize = false)

    public String queryId;
    @SerializedName("dataId")
    @Expose(deserialize = false)

    public String dataId;
    @SerializedName("customer_email")
    @Expose(deserialize = false)

    public String customer_email;
    @SerializedName("customer_name")
    @Expose(deserialize = false)

    public String customer_name;
    @SerializedName("customer_note")
    @Expose(deserialize = false)

    public String customer_note;
    @SerializedName("customer_phone")
    @Expose(deserialize = false)

    public String customer_phone;
    @SerializedName("arrive_drop_off")
    @Expose(deserialize = false)
    public String arrive_drop_off;
    @SerializedName("arrive_transfer")
    @Expose(deserialize = false)
    public String arrive_transfer;
    /**
     * As a primitive it is always written, as false unless set, while String fields left null are
     * omitted under Gson's default settings.
     */
    @SerializedName("includeEating")
    @Expose(deserialize = false)
    public boolean includeEating;
    @SerializedName("pickup")
    @Expose(deserialize = false)
    public String pickup;
    /**
     * Seats travel as a single String, so any list of seats must be joined into text before it is
     * set here.
     */
    @SerializedName("seats")
    @Expose(deserialize = false)
    public String seats;
    @SerializedName("transfer")
    @Expose(deserialize = false)
    public String transfer;
    @SerializedName("userArriveTransferAddress")
    @Expose(deserialize = false)
    public String userArriveTransferAddress;
    @SerializedName("userDropOffAddress")
    @Expose(deserialize = false)
    public String userDropOffAddress;
    @SerializedName("userPickupAddress")
    @Expose(deserialize = false)
    public String userPickupAddress;
    @SerializedName("userTransferAddress")
    @Expose(deserialize = false)
    public String userTransferAddress;
    @SerializedName("vnpayPromoCode")
    @Expose(deserialize = false)
    public String vnpayPromoCode;
}
