package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

import app.ui.JsonField;

/**
 * Carries the serviceSessionId returned under data.
 */
public class SessionRespon extends BaseFlightEntity{
    @JsonField(d = "data")
    public DataObj data;
    public class DataObj{
        @JsonField(d = "serviceSessionId")
        public String serviceSessionId;
    }
}
