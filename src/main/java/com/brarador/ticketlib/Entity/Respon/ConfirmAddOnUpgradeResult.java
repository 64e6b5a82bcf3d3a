/*
 * Gson model for confirming an add-on upgrade, in which ResponseEntity wraps a ConfirmAddOnUpgrade
 * payload. The payload has the same request id, pay code, response date and amount owed as
 * ConfirmAddOnResult's payload. It adds a service type, the new VJFlight and the list of affected
 * VJPassenger entries.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConfirmAddOnUpgradeResult extends ResponseEntity<ConfirmAddOnUpgradeResult.ConfirmAddOnUpgrade>{
    public class ConfirmAddOnUpgrade{
        /**
         * The primitive fields (this id, both amounts and typeService) default to 0 when their
         * keys are absent, while the string, flight and list fields stay null.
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
        @SerializedName("amountNeedToPay")
        private double amountNeedToPay;

        public double getAmountNeedToPay() {
            return amountNeedToPay;
        }

        public void setAmountNeedToPay(double amountNeedToPay) {
            this.amountNeedToPay = amountNeedToPay;
        }

        /**
         * An int code read from "typeService"; this class defines no meaning for its values.
         */
        @SerializedName("typeService")
        private int typeService;

        public int getTypeService() {
            return typeService;
        }

        public void setTypeService(int typeService) {
            this.typeService = typeService;
        }

        @SerializedName("newFlight")
        private VJFlight newFlight;

        public VJFlight getNewFlight() {
            return newFlight;
        }

        public void setNewFlight(VJFlight newFlight) {
            this.newFlight = newFlight;
        }

        /**
         * May be null when the key is absent, so callers check before iterating.
         */
        @SerializedName("passengers")
        private List<VJPassenger> passengers;

        public List<VJPassenger> getPassengers() {
            return passengers;
        }

        public void setPassengers(List<VJPassenger> passengers) {
            this.passengers = passengers;
        }
        /**
         * A long kept apart from amountNeedToPay's double; each is read from its own key, and
         * nothing here converts one into the other.
         */
        @SerializedName("amountNeedToPayDisplay")
        private long amountNeedToPayDisplay;

        public long getAmountNeedToPayDisplay() {
            return amountNeedToPayDisplay;
        }

        public void setAmountNeedToPayDisplay(long amountNeedToPayDisplay) {
            this.amountNeedToPayDisplay = amountNeedToPayDisplay;
        }
    }
}
