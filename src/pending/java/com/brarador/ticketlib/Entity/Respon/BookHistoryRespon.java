package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * Booking history response: a total count and one page of book entries.
 */
public class BookHistoryRespon extends BaseFlightEntity{
    @JsonField(d = "data")
    public DataObj data;

    public class DataObj {
        /**
         * Kept as a String; it need not match books.size().
         */
        @JsonField(d = "totalRecord")
        public String totalRecord;
        @JsonField(d = "books")
        public ArrayList<BookObj> books;

        /**
         * One history row; amount and requestDate stay unparsed Strings.
         */
        public class BookObj {
            @JsonField(d = "bookCode")
            public String bookCode;
            @JsonField(d = "txnId")
            public String txnId;
            @JsonField(d = "amount")
            public String amount;
            @JsonField(d = "status")
            public String status;
            @JsonField(d = "requestDate")
            public String requestDate;
        }

    }
}
