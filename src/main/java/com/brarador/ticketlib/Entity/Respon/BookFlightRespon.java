/*
 * Gson model for a booking response whose "data" object gives the booking code, expiry date,
 * pay-now type and the promotion, total and payable amounts.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

import com.google.gson.annotations.SerializedName;

public class BookFlightRespon extends BaseFlightEntity{
    @SerializedName("data")
    public DataObj data;

    public class DataObj {
        @SerializedName("bookCode")
        public String bookCode;
        @SerializedName("expireDate")
        public String expireDate;
        @SerializedName("payNowType")
        public String payNowType;
        @SerializedName("promotionAmount")
        public String promotionAmount;
        /**
         * All three amounts are held as strings, so callers must parse them before doing any
         * arithmetic.
         */
        @SerializedName("totalAmount")
        public String totalAmount;
        @SerializedName("totalAmountPayment")
        public String totalAmountPayment;
    }

}
