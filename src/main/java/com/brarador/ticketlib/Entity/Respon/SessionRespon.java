/*
 * Carries a single serviceSessionId string nested under data. Either one is null when its JSON key
 * is missing.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

import com.google.gson.annotations.SerializedName;

public class SessionRespon extends BaseFlightEntity{
    @SerializedName("data")
    public DataObj data;
    public class DataObj{
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
    }
}
