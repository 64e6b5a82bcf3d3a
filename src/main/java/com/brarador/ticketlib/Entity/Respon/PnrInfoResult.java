/*
 * Wraps the check-in record returned under the JSON key data. The outer class adds that field to
 * BaseFlightEntity and exposes accessors for mid, code and desc, which it does not declare and so
 * takes from its superclass. DataPnrInfo holds the type, value and status strings, two numeric
 * ids, a domestic flag and the passenger and flight lists. Each of its fields carries @Expose, so
 * it still takes part when Gson is set to skip unannotated fields.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.FlightCheckInEntity;
import com.brarador.ticketlib.Entity.Passenger;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PnrInfoResult extends BaseFlightEntity {
    @Expose
    @SerializedName("data")
    private DataPnrInfo data;

    /**
     * mid, code and desc resolve to fields of BaseFlightEntity, so these accessors depend on those
     * fields staying visible to this subclass.
     */
    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public DataPnrInfo getData() {
        return data;
    }

    public void setData(DataPnrInfo data) {
        this.data = data;
    }

    public class DataPnrInfo {
        @Expose
        @SerializedName("checkin_type")
        private String checkinType;
        @Expose
        @SerializedName("checkin_value")
        private String checkinValue;
        /**
         * A primitive long, so an absent key leaves 0, which cannot be told apart from a real id
         * of 0.
         */
        @Expose
        @SerializedName("ckin_req_id")
        private long ckinReqId;
        /**
         * passengers and flights start as null and stay null if their keys are missing, so callers
         * must check before iterating.
         */
        @Expose
        @SerializedName("passengers")
        private List<Passenger> passengers = null;
        @Expose
        @SerializedName("flights")
        private List<FlightCheckInEntity> flights = null;
        @Expose
        @SerializedName("checkin_status")
        private String checkinStatus;
        /**
         * A boxed Integer rather than an int, so an absent or null key leaves null and callers
         * must check before unboxing.
         */
        @Expose
        @SerializedName("is_domestic")
        private Integer isDomestic;
        @Expose
        @SerializedName("mb_checkin_id")
        private long mbCheckinId;


        public String getCheckinType() {
            return checkinType;
        }

        public void setCheckinType(String checkinType) {
            this.checkinType = checkinType;
        }

        public String getCheckinValue() {
            return checkinValue;
        }

        public void setCheckinValue(String checkinValue) {
            this.checkinValue = checkinValue;
        }

        public long getCkinReqId() {
            return ckinReqId;
        }

        /**
         * Takes an Integer while the field and getter use long. The argument is unboxed and
         * widened, so ids above Integer.MAX_VALUE cannot be passed here, and a null argument
         * throws NullPointerException.
         */
        public void setCkinReqId(Integer ckinReqId) {
            this.ckinReqId = ckinReqId;
        }

        public List<Passenger> getPassengers() {
            return passengers;
        }

        public void setPassengers(List<Passenger> passengers) {
            this.passengers = passengers;
        }

        public List<FlightCheckInEntity> getFlights() {
            return flights;
        }

        public void setFlights(List<FlightCheckInEntity> flights) {
            this.flights = flights;
        }

        public String getCheckinStatus() {
            return checkinStatus;
        }

        public void setCheckinStatus(String checkinStatus) {
            this.checkinStatus = checkinStatus;
        }

        public Integer getIsDomestic() {
            return isDomestic;
        }

        public void setIsDomestic(Integer isDomestic) {
            this.isDomestic = isDomestic;
        }

        public long getMbCheckinId() {
            return mbCheckinId;
        }

        /**
         * Same Integer-to-long widening as setCkinReqId, with the same null and range limits.
         */
        public void setMbCheckinId(Integer mbCheckinId) {
            this.mbCheckinId = mbCheckinId;
        }
    }
}
