/*
 * Maps the data object of a response to four amount fields: totalFare, cancelFee, refund and
 * paidAmount.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import com.google.gson.annotations.SerializedName;

public class CancelResponse extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    public class DataObj {

        /**
         * All four amounts are kept as Strings, so they must be parsed before any arithmetic.
         */
        @SerializedName("totalFare")
        public String totalFare;
        @SerializedName("cancelFee")
        public String cancelFee;
        @SerializedName("refund")
        public String refund;
        @SerializedName("paidAmount")
        public String paidAmount;


    }
}
