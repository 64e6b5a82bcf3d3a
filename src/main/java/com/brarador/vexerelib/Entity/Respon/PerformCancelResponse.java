/*
 * Maps a response whose data returns a fee and a refund, both Strings, plus the session values
 * tETAG, serviceSessionId and phone and an ottToken.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import com.google.gson.annotations.SerializedName;

public class PerformCancelResponse extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    public class DataObj {
        /**
         * Read from the key fee, not cancelFee as in CancelResponse, so the two types cannot share
         * one mapping.
         */
        @SerializedName("fee")
        public String fee;

        @SerializedName("refund")
        public String refund;
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;
        @SerializedName("ottToken")
        public String ottToken;
    }
}
