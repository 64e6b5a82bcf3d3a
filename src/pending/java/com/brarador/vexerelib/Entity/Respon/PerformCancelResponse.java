package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import app.ui.oS;

/**
 * Result of a confirmed cancel, with fee, refund and an ottToken.
 */
public class PerformCancelResponse extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    public class DataObj {
        @oS(d = "fee")
        public String fee;

        @oS(d = "refund")
        public String refund;
        @oS(d = "tETAG")
        public String tETAG;
        @oS(d = "serviceSessionId")
        public String serviceSessionId;
        @oS(d = "phone")
        public String phone;
        @oS(d = "ottToken")
        public String ottToken;
    }
}
