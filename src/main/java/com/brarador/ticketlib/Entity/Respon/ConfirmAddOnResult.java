/*
 * Gson model for confirming an add-on, in which ResponseEntity wraps a DataConfirm payload. The
 * payload carries a request id, a pay code, the response date as a string and the amount still
 * owed. Gson fills the private fields from their JSON keys, and the accessors only read and write
 * them.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.google.gson.annotations.SerializedName;

public class ConfirmAddOnResult extends ResponseEntity<ConfirmAddOnResult.DataConfirm>{
    public class DataConfirm{
        /**
         * A primitive long, so an absent key reads as 0 rather than null.
         */
        @SerializedName("pnrRequestId")
        private long pnrRequestId;

        public long getPnrRequestId() {
            return pnrRequestId;
        }

        public void setPnrRequestId(long pnrRequestId) {
            this.pnrRequestId = pnrRequestId;
        }
        @SerializedName("payCode")
        private String payCode;

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }
        @SerializedName("response_date")
        private String response_date;

        public String getResponse_date() {
            return response_date;
        }

        public void setResponse_date(String response_date) {
            this.response_date = response_date;
        }
        /**
         * A primitive double, so an absent key reads as 0.0, and a missing amount can't be told
         * apart from a real zero.
         */
        @SerializedName("amountNeedToPay")
        private double amountNeedToPay;

        public double getAmountNeedToPay() {
            return amountNeedToPay;
        }

        public void setAmountNeedToPay(double amountNeedToPay) {
            this.amountNeedToPay = amountNeedToPay;
        }
    }
}
