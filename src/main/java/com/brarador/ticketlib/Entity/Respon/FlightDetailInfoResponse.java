/*
 * Wraps one flight's details under the JSON key data, alongside the fields BaseFlightEntity
 * contributes.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;

import com.google.gson.annotations.SerializedName;

public class FlightDetailInfoResponse extends BaseFlightEntity{
    @SerializedName("data")
    public FlightDetaiInfoData data;
    /**
     * flightInfo holds a single FlightDetailInfoEntity here, not a list. The class is static, so
     * callers can create it with new without an outer instance.
     */
    public static class FlightDetaiInfoData {
        @SerializedName("flagOffOTT")
        public int flagOffOTT;
        @SerializedName("trackingID")
        public String trackingID;
        @SerializedName("flightInfo")
        public FlightDetailInfoEntity flightInfo;
    }
}
