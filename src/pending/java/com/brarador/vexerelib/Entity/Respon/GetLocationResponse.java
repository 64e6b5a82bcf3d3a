package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import app.ui.oS;

/**
 * Coordinates come back as strings and must be parsed before any numeric use.
 */
public class GetLocationResponse extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    public class DataObj {
        @oS(d = "latitude")
        public String latitude;
        @oS(d = "longitude")
        public String longitude;
        @oS(d = "tETAG")
        public String tETAG;
        @oS(d = "serviceSessionId")
        public String serviceSessionId;
        @oS(d = "phone")
        public String phone;

    }
}
