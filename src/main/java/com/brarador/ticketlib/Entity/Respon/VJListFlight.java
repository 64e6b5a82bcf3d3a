/*
 * Carries the flight-search payload: the inner DataFLight holds a VJFlightDataEntity, the
 * pnrRequestId and the response date string, each set by Gson from its key.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.VJFlightDataEntity;

import com.google.gson.annotations.SerializedName;

public class VJListFlight extends ResponseEntity<VJListFlight.DataFLight> {
    public class DataFLight {
        @SerializedName("flightData")
        private VJFlightDataEntity flightData;
        /**
         * Stored as a long here, while VJListSeatResult and VJSearchAncillaryResult keep
         * pnrRequestId as an int, so copying it into those classes needs an explicit narrowing
         * cast.
         */
        @SerializedName("pnrRequestId")
        private long pnrRequestId;
        @SerializedName("response_date")
        private String responseDate;

        public long getPnrRequestId() {
            return pnrRequestId;
        }

        public void setPnrRequestId(long pnrRequestId) {
            this.pnrRequestId = pnrRequestId;
        }

        public VJFlightDataEntity getFlightData() {
            return flightData;
        }

        public void setFlightData(VJFlightDataEntity flightData) {
            this.flightData = flightData;
        }

        public String getResponseDate() {
            return responseDate;
        }

        public void setResponseDate(String responseDate) {
            this.responseDate = responseDate;
        }
    }
}
