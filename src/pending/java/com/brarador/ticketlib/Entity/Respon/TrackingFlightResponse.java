package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * Tracking response. Unlike FlightDetailInfoResponse, flightInfo here is a list.
 */
public class TrackingFlightResponse extends ResponseEntity<TrackingFlightResponse.TrackingFlightList> {
 public static class TrackingFlightList{
        @JsonField(d ="flagOffOTT")
        public int flagOffOTT;
        @JsonField(d ="trackingID")
        public String trackingID;
        @JsonField(d ="flightInfo")
        public ArrayList<FlightDetailInfoEntity> flightInfo;
    }

}
