/*
 * Carries the result of an ancillary search for a booking request: the inner DataSearchAncillary
 * holds the pnrRequestId, a list of VJAncillary items, a vnpayFee amount and the response date,
 * each set by Gson from its key.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.VJAncillary;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VJSearchAncillaryResult extends ResponseEntity<VJSearchAncillaryResult.DataSearchAncillary> {
    public class DataSearchAncillary {
        /**
         * An int here, unlike the long pnrRequestId in VJListFlight and VJPnrResult.
         */
        @SerializedName("pnrRequestId")
        private int pnrRequestId;
        /**
         * ancillaries is null, not empty, when its key is missing.
         */
        @SerializedName("ancillaries")
        private List<VJAncillary> ancillaries = null;
        /**
         * A primitive double, so it reads 0.0 when the key is missing, and a zero fee looks the
         * same as an absent one.
         */
        @SerializedName("vnpayFee")
        private double vnpayFee;
        @SerializedName("response_date")
        private String responseDate;

        public int getPnrRequestId() {
            return pnrRequestId;
        }

        public void setPnrRequestId(int pnrRequestId) {
            this.pnrRequestId = pnrRequestId;
        }

        public List<VJAncillary> getAncillaries() {
            return ancillaries;
        }

        public void setAncillaries(List<VJAncillary> ancillaries) {
            this.ancillaries = ancillaries;
        }

        public double getVnpayFee() {
            return vnpayFee;
        }

        public void setVnpayFee(double vnpayFee) {
            this.vnpayFee = vnpayFee;
        }

        public String getResponseDate() {
            return responseDate;
        }

        public void setResponseDate(String responseDate) {
            this.responseDate = responseDate;
        }
    }
}
