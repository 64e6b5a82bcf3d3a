package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * Booking history response listing booked items and filter values.
 */
public class HistoryVTRespon extends BaseVTEntity {
    /**
     * One booked ticket as returned by the server; all fields are strings, including amount and
     * allowCancel.
     */
    public class BookedData
    {
        @JsonField(name = "payCode")
        public String payCode;
        @JsonField(name = "bookId")
        public String bookId;
        @JsonField(name = "bookCode")
        public String bookCode;
        @JsonField(name = "status")
        public String status;
        /**
         * Defaults to an empty string, unlike the other fields which are null when absent.
         */
        @JsonField(name = "StatusType")
        public String StatusType = "";
        @JsonField(name = "pickupName")
        public String pickupName;
        @JsonField(name = "pickupAddress")
        public String pickupAddress;
        @JsonField(name = "pickupTime")
        public String pickupTime;
        @JsonField(name = "dropOffTime")
        public String dropOffTime;
        @JsonField(name = "dropOffName")
        public String dropOffName;
        @JsonField(name = "dropOffAddress")
        public String dropOffAddress;
        @JsonField(name = "tripName")
        public String tripName;
        @JsonField(name = "fromPoint")
        public String fromPoint;
        @JsonField(name = "toPoint")
        public String toPoint;
        @JsonField(name = "departureDate")
        public String departureDate;
        @JsonField(name = "companyName")
        public String companyName;
        @JsonField(name = "seatCode")
        public String seatCode;
        @JsonField(name = "ticketCode")
        public String ticketCode;
        @JsonField(name = "name")
        public String name;
        @JsonField(name = "phone")
        public String phone;
        @JsonField(name = "email")
        public String email;
        @JsonField(name = "amount")
        public String amount;
        @JsonField(name = "pgTrandate")
        public String pgTrandate;
        @JsonField(name = "allowCancel")
        public String allowCancel;
        @JsonField(name = "paySource")
        public String paySource;
        /**
         * The key is spelled "paySatus" and must match the server's JSON key as written.
         */
        @JsonField(name = "paySatus")
        public String paySatus;
        @JsonField(name = "note")
        public String note;


    }
    /**
     * History body with lists of departure dates and company names alongside the bookings.
     */
    public class DataObj
    {
        @JsonField(name = "serviceSessionId")
        public String serviceSessionId;
        @JsonField(name = "phone")
        public String phone;
        @JsonField(name = "tETAG")
        public String tETAG;
        @JsonField(name = "departureDates")
        public ArrayList<String> departureDates;
        @JsonField(name = "compNames")
        public ArrayList<String> compNames;
        /**
         * Null when the key is absent, not an empty list.
         */
        @JsonField(name = "bookedData")
        public ArrayList<BookedData> bookedData;
    }

    @JsonField(name = "data")
    public DataObj data;
}
