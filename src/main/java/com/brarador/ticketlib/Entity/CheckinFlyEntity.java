/*
 * Holds one check-in result read from JSON: ids for the request, flight and passenger, a seat
 * value, status, destination, barcode and boarding-pass strings, plus an error code and
 * description.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckinFlyEntity {


    @Expose
    @SerializedName("original")
    public String original;

    @Expose
    @SerializedName("bar_code")
    public String barCode;

    /**
     * The field and key are spelled broading_pass; the SerializedName value must match the
     * incoming key exactly, so changing its spelling would leave the field null.
     */
    @Expose
    @SerializedName("broading_pass")
    public String broadingPass;

    @Expose
    @SerializedName("ckin_req_id")
    public int ckinReqId;

    @Expose
    @SerializedName("flight_id")
    public int flightId;

    @Expose
    @SerializedName("pax_id")
    public int paxId;

    @Expose
    @SerializedName("sab_checked_in")
    public boolean sabCheckedIn;

    @Expose
    @SerializedName("seat_value")
    public String seatValue;

    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("destination")
    public String destination;

    @Expose
    @SerializedName("err_code")
    public String errCode;
    @Expose
    @SerializedName("err_desc")
    public String errDesc;

}
