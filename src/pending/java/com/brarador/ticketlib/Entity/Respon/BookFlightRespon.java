package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

import app.ui.JsonField;

/**
 * Booking response; every amount in "data" is kept as a String, so callers parse it themselves.
 */
public class BookFlightRespon extends BaseFlightEntity{
    @JsonField(d = "data")
    public DataObj data;

    /**
     * Inner class, so it is tied to its BookFlightRespon instance.
     */
    public class DataObj {
        @JsonField(d = "bookCode")
        public String bookCode;
        @JsonField(d = "expireDate")
        public String expireDate;
        @JsonField(d = "payNowType")
        public String payNowType;
        @JsonField(d = "promotionAmount")
        public String promotionAmount;
        @JsonField(d = "totalAmount")
        public String totalAmount;
        @JsonField(d = "totalAmountPayment")
        public String totalAmountPayment;
    }

}
