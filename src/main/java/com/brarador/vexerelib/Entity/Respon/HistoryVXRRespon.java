/*
 * Maps a booking history response: data carries the session values, two String lists compNames and
 * departureDates, and a list of BookedData entries. Each BookedData holds one booking's payment,
 * status, passenger, seat, ticket, pickup and drop-off details as Strings, and StatusType is the
 * only field given a starting value.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HistoryVXRRespon extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    /**
     * One instance per element of the bookedData array; Gson matches each field by its
     * SerializedName key exactly, including case, so keys such as StatusType and paySatus must
     * stay as written.
     */
    public class BookedData {
        @SerializedName("bookId")
        public String bookId;
        /**
         * amount, ticketsAmount, surchargeAmount, promoDiscountAmount and pointsSurcharge are all
         * Strings, so any total built from them needs explicit parsing first.
         */
        @SerializedName("amount")
        public String amount;
        /**
         * Uses the same dataId key that CancelTicketRq and TripDetailRq send.
         */
        @SerializedName("dataId")
        public String dataId;
        @SerializedName("departureDate")
        public String departureDate;
        @SerializedName("tripName")
        public String tripName;
        @SerializedName("companyName")
        public String companyName;
        @SerializedName("paySource")
        public String paySource;
        @SerializedName("pgTrandate")
        public String pgTrandate;
        /**
         * isRefund and allowCancel are Strings, so Gson stores a JSON boolean or number here as
         * its text, and checks must compare text.
         */
        @SerializedName("isRefund")
        public String isRefund;
        @SerializedName("status")

        public String status;
        /**
         * Starts as an empty string when the object is built by its constructor, so such an object
         * yields "" rather than null until a value is set.
         */
        @SerializedName("StatusType")
        public String StatusType = "";
        @SerializedName("promoDiscountAmount")

        public String promoDiscountAmount;
        /**
         * Uses the same payCode key that CancelRq and PerformCancelRq send.
         */
        @SerializedName("payCode")
        public String payCode;
        @SerializedName("paySatus")
        public String paySatus;
        @SerializedName("allowCancel")
        public String allowCancel;
        @SerializedName("name")
        public String name;
        @SerializedName("phone")
        public String phone;
        @SerializedName("email")
        public String email;


        @SerializedName("seatCode")
        public String seatCode;

        @SerializedName("ticketCode")
        public String ticketCode;
        @SerializedName("ticketsAmount")

        public String ticketsAmount;

        @SerializedName("surchargeAmount")

        public String surchargeAmount;
        @SerializedName("pointsSurcharge")
        public String pointsSurcharge;
        @SerializedName("bookCode")

        public String bookCode;
        @SerializedName("note")
        public String note;
        @SerializedName("pickupName")
        public String pickupName;
        @SerializedName("pickupAddress")

        public String pickupAddress;
        @SerializedName("pickupTime")

        public String pickupTime;
        @SerializedName("dropOffName")
        public String dropOffName;
        @SerializedName("dropOffAddress")

        public String dropOffAddress;
        @SerializedName("dropOffTime")


        public String dropOffTime;
        @SerializedName("refundStatus")
        public String refundStatus;
        @SerializedName("fromPoint")
        public String fromPoint;
        @SerializedName("toPoint")


        public String toPoint;



    }
    public class DataObj{
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("serviceSessionId")

        public String serviceSessionId;
        @SerializedName("phone")

        public String phone;
        /**
         * Each of these lists stays null when its key is absent from the response, so callers
         * should check before iterating.
         */
        @SerializedName("compNames")

        public ArrayList<String> compNames;
        @SerializedName("departureDates")
        public ArrayList<String> departureDates;
        /**
         * Null when bookedData is missing, and an empty list when the response sends an empty
         * array.
         */
        @SerializedName("bookedData")

        public ArrayList<BookedData> bookedData;
    }
}
