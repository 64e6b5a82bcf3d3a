package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import app.ui.oS;

/**
 * Cancellation quote; every amount is a string, so parse before doing any arithmetic.
 */
public class CancelResponse extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    public class DataObj {

        @oS(d = "totalFare")
        public String totalFare;
        @oS(d = "cancelFee")
        public String cancelFee;
        @oS(d = "refund")
        public String refund;
        @oS(d = "paidAmount")
        public String paidAmount;


    }
}
