/*
 * Maps a booking-history reply: data carries the session keys serviceSessionId, phone and tETAG,
 * the string lists departureDates and compNames, and a list of BookedData records. Every
 * BookedData value, amount and allowCancel included, is read as a string, so any numeric or flag
 * meaning has to be parsed by the caller.
 */
package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HistoryVTRespon extends BaseVTEntity {
    public class BookedData
    {
        /**
         * payCode and bookId carry capital letters here, while DetailHistoryRq sends the keys
         * paycode and bookid.
         */
        @SerializedName("payCode")
        public String payCode;
        @SerializedName("bookId")
        public String bookId;
        @SerializedName("bookCode")
        public String bookCode;
        @SerializedName("status")
        public String status;
        /**
         * This key begins with a capital S, unlike status; the empty-string start value applies to
         * instances built with new.
         */
        @SerializedName("StatusType")
        public String StatusType = "";
        @SerializedName("pickupName")
        public String pickupName;
        @SerializedName("pickupAddress")
        public String pickupAddress;
        @SerializedName("pickupTime")
        public String pickupTime;
        @SerializedName("dropOffTime")
        public String dropOffTime;
        @SerializedName("dropOffName")
        public String dropOffName;
        @SerializedName("dropOffAddress")
        public String dropOffAddress;
        @SerializedName("tripName")
        public String tripName;
        @SerializedName("fromPoint")
        public String fromPoint;
        @SerializedName("toPoint")
        public String toPoint;
        @SerializedName("departureDate")
        public String departureDate;
        @SerializedName("companyName")
        public String companyName;
        @SerializedName("seatCode")
        public String seatCode;
        @SerializedName("ticketCode")
        public String ticketCode;
        @SerializedName("name")
        public String name;
        @SerializedName("phone")
        public String phone;
        @SerializedName("email")
        public String email;
        @SerializedName("amount")
        public String amount;
        @SerializedName("pgTrandate")
        public String pgTrandate;
        @SerializedName("allowCancel")
        public String allowCancel;
        @SerializedName("paySource")
        public String paySource;
        /**
         * The key is spelled paySatus, so the JSON must use that exact spelling to fill this
         * field.
         */
        @SerializedName("paySatus")
        public String paySatus;
        @SerializedName("note")
        public String note;


    }
    public class DataObj
    {
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;
        @SerializedName("tETAG")
        public String tETAG;
        /**
         * departureDates and compNames are plain string lists, read separately from bookedData; a
         * missing key leaves its list null.
         */
        @SerializedName("departureDates")
        public ArrayList<String> departureDates;
        @SerializedName("compNames")
        public ArrayList<String> compNames;
        @SerializedName("bookedData")
        public ArrayList<BookedData> bookedData;
    }

    @SerializedName("data")
    public DataObj data;
}
