package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;

import app.ui.JsonField;

/**
 * Flight detail response; the body sits under the data key as a single FlightDetaiInfoData.
 */
public class FlightDetailInfoResponse extends BaseFlightEntity{
    @JsonField(d = "data")
    public FlightDetaiInfoData data;
    /**
     * Static nested class, so it can be built without an outer instance.
     */
    public static class FlightDetaiInfoData {
        @JsonField(d = "flagOffOTT")
        public int flagOffOTT;
        @JsonField(d = "trackingID")
        public String trackingID;
        @JsonField(d = "flightInfo")
        public FlightDetailInfoEntity flightInfo;
    }
}
