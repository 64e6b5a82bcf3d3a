/*
 * Binds the ResponseEntity data slot to TrackingFlightList. That object holds a list of
 * FlightDetailInfoEntity under flightInfo, plus the trackingID and flagOffOTT values.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TrackingFlightResponse extends ResponseEntity<TrackingFlightResponse.TrackingFlightList> {
 public static class TrackingFlightList{
        @SerializedName("flagOffOTT")
        public int flagOffOTT;
        @SerializedName("trackingID")
        public String trackingID;
        @SerializedName("flightInfo")
        public ArrayList<FlightDetailInfoEntity> flightInfo;
    }

}
