/*
 * Gson model for a booking-history response. Its "data" object holds a total record count and a
 * "books" array, and each entry gives a booking's code, transaction id, amount, status and request
 * date.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BookHistoryRespon extends BaseFlightEntity{
    @SerializedName("data")
    public DataObj data;

    public class DataObj {
        /**
         * Kept as a string rather than a number, like every field in this file, so counts and
         * amounts need parsing before use.
         */
        @SerializedName("totalRecord")
        public String totalRecord;
        @SerializedName("books")
        public ArrayList<BookObj> books;

        public class BookObj {
            @SerializedName("bookCode")
            public String bookCode;
            @SerializedName("txnId")
            public String txnId;
            @SerializedName("amount")
            public String amount;
            @SerializedName("status")
            public String status;
            @SerializedName("requestDate")
            public String requestDate;
        }

    }
}
