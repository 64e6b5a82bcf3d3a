package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import java.util.ArrayList;

import app.ui.oS;

/**
 * Booking history; DataObj carries the list of bookings plus the company names and dates found in
 * them.
 */
public class HistoryVXRRespon extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    public class BookedData {
        @oS(d = "bookId")
        public String bookId;
        @oS(d = "amount")
        public String amount;
        @oS(d = "dataId")
        public String dataId;
        @oS(d = "departureDate")
        public String departureDate;
        @oS(d = "tripName")
        public String tripName;
        @oS(d = "companyName")
        public String companyName;
        @oS(d = "paySource")
        public String paySource;
        @oS(d = "pgTrandate")
        public String pgTrandate;
        @oS(d = "isRefund")
        public String isRefund;
        @oS(d = "status")

        public String status;
        /**
         * Starts empty rather than null, so reading it before assignment gives "".
         */
        @oS(d = "StatusType")
        public String StatusType = "";
        @oS(d = "promoDiscountAmount")

        public String promoDiscountAmount;
        @oS(d = "payCode")
        public String payCode;
        /**
         * The key is spelled "paySatus"; the field name must match that spelling for mapping.
         */
        @oS(d = "paySatus")
        public String paySatus;
        /**
         * Like the other flags here, allowCancel and isRefund are strings, not booleans.
         */
        @oS(d = "allowCancel")
        public String allowCancel;
        @oS(d = "name")
        public String name;
        @oS(d = "phone")
        public String phone;
        @oS(d = "email")
        public String email;


        @oS(d = "seatCode")
        public String seatCode;

        @oS(d = "ticketCode")
        public String ticketCode;
        @oS(d = "ticketsAmount")

        public String ticketsAmount;

        @oS(d = "surchargeAmount")

        public String surchargeAmount;
        @oS(d = "pointsSurcharge")
        public String pointsSurcharge;
        @oS(d = "bookCode")

        public String bookCode;
        @oS(d = "note")
        public String note;
        @oS(d = "pickupName")
        public String pickupName;
        @oS(d = "pickupAddress")

        public String pickupAddress;
        @oS(d = "pickupTime")

        public String pickupTime;
        @oS(d = "dropOffName")
        public String dropOffName;
        @oS(d = "dropOffAddress")

        public String dropOffAddress;
        @oS(d = "dropOffTime")


        public String dropOffTime;
        @oS(d = "refundStatus")
        public String refundStatus;
        @oS(d = "fromPoint")
        public String fromPoint;
        @oS(d = "toPoint")


        public String toPoint;



    }
    /**
     * compNames and departureDates are separate lists; nothing here ties them to entries of
     * bookedData.
     */
    public class DataObj{
        @oS(d = "tETAG")
        public String tETAG;
        @oS(d = "serviceSessionId")

        public String serviceSessionId;
        @oS(d = "phone")

        public String phone;
        @oS(d = "compNames")

        public ArrayList<String> compNames;
        @oS(d = "departureDates")
        public ArrayList<String> departureDates;
        @oS(d = "bookedData")

        public ArrayList<BookedData> bookedData;
    }
}
