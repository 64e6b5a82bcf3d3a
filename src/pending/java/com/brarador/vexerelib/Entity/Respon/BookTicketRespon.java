package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;
import com.brarador.vexerelib.Entity.BookDataEntity;

import app.ui.oS;

/**
 * Booking result; DataObj echoes session values next to the booking data.
 */
public class BookTicketRespon extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    /**
     * Non-static inner class, so an instance needs an outer BookTicketRespon to exist.
     */
    public class DataObj {
        @oS(d = "tETAG")
        public String tETAG;
        @oS(d = "serviceSessionId")
        public String serviceSessionId;
        @oS(d = "phone")
        public String phone;

        @oS(d = "bookData")
        public BookDataEntity bookData;

    }
}
