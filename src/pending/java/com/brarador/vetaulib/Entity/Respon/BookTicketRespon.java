package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;
import com.brarador.vexerelib.Entity.BookDataEntity;

import app.ui.JsonField;

/**
 * Booking response; the body is nested under "data".
 */
public class BookTicketRespon extends BaseVTEntity {
    /**
     * Inner, not static, class, so instances belong to an enclosing response.
     */
    public class DataObj
    {
        @JsonField(name = "serviceSessionId")
        public String serviceSessionId;
        @JsonField(name = "phone")
        public String phone;
        @JsonField(name = "tETAG")
        public String tETAG;
        @JsonField(name = "bookData")
        public BookDataEntity bookData;
    }

    /**
     * Stays null when the response has no "data" key.
     */
    @JsonField(name = "data")
    public DataObj data;
}
