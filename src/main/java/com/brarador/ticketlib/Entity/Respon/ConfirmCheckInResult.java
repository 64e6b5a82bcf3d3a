/*
 * Gson model for a check-in confirmation, adding a private "data" object, reached through getData,
 * to BaseFlightEntity's fields. DataConfirmCheckIn holds two numeric ids, the Passenger list, the
 * FlightCheckInEntity list, a status string and is_domestic stored as a long. Field names keep the
 * JSON's snake_case keys, and the getters mirror them.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.FlightCheckInEntity;
import com.brarador.ticketlib.Entity.Passenger;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ConfirmCheckInResult extends BaseFlightEntity {
    /**
     * Null when the response has no "data" key, so check getData before reading nested fields.
     */
    @SerializedName("data")
    private DataConfirmCheckIn data;

    public DataConfirmCheckIn getData() {
        return data;
    }

    public void setData(DataConfirmCheckIn data) {
        this.data = data;
    }

    public class DataConfirmCheckIn {
        @SerializedName("mb_checkin_id")
        private long mb_checkin_id;

        public long getMb_checkin_id() {
            return mb_checkin_id;
        }

        public void setMb_checkin_id(long mb_checkin_id) {
            this.mb_checkin_id = mb_checkin_id;
        }

        @SerializedName("passengers")
        private ArrayList<Passenger> passengers;

        public ArrayList<Passenger> getPassengers() {
            return passengers;
        }

        public void setPassengers(ArrayList<Passenger> passengers) {
            this.passengers = passengers;
        }

        @SerializedName("flights")
        private ArrayList<FlightCheckInEntity> flights;

        public ArrayList<FlightCheckInEntity> getFlights() {
            return flights;
        }

        public void setFlights(ArrayList<FlightCheckInEntity> flights) {
            this.flights = flights;
        }

        @SerializedName("ckin_req_id")
        private long ckin_req_id;

        public long getCkin_req_id() {
            return ckin_req_id;
        }

        public void setCkin_req_id(long ckin_req_id) {
            this.ckin_req_id = ckin_req_id;
        }

        /**
         * A free-form string; this class enforces no set of allowed statuses.
         */
        @SerializedName("checkin_status")
        private String checkin_status;

        public String getCheckin_status() {
            return checkin_status;
        }

        public void setCheckin_status(String checkin_status) {
            this.checkin_status = checkin_status;
        }

        /**
         * Stored as a long number rather than a boolean, so callers compare it against a value; no
         * meaning for its values is fixed here.
         */
        @SerializedName("is_domestic")
        private long is_domestic;

        public long getIs_domestic() {
            return is_domestic;
        }

        public void setIs_domestic(long is_domestic) {
            this.is_domestic = is_domestic;
        }

    }
}
