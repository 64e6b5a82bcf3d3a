/*
 * Gson model for the detail of one past booking, in which ResponseEntity wraps a DetailHisData
 * payload. The payload holds a domestic indicator, the booking code, amounts, status, several date
 * strings, promotion data and the passenger and flight lists. Gson fills the private fields from
 * the JSON keys named in @SerializedName, and the getters and setters only read and write them.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.VJLstFlight;
import com.brarador.ticketlib.Entity.VJLstPerson;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DetailHistoryResult extends ResponseEntity<DetailHistoryResult.DetailHisData>{

    public class DetailHisData{
        /**
         * An int read from "domestic" rather than a boolean; this class gives its values no
         * meaning, and it defaults to 0 when the key is absent.
         */
        @SerializedName("domestic")
        private int domestic;

        public int getDomestic() {
            return domestic;
        }

        public void setDomestic(int domestic) {
            this.domestic = domestic;
        }
        @SerializedName("bookCode")
        private String bookCode;

        public String getBookCode() {
            return bookCode;
        }

        public void setBookCode(String bookCode) {
            this.bookCode = bookCode;
        }
        /**
         * amount and promotionAmount are primitive doubles, so an absent key yields 0.0, which
         * can't be told apart from a real zero.
         */
        @SerializedName("amount")
        private double amount;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
        /**
         * A free-form string; this class enforces no set of allowed values.
         */
        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        /**
         * requestDate, expireDate and bookDate stay raw strings, and nothing here parses or
         * compares them.
         */
        @SerializedName("requestDate")
        private String requestDate;

        public String getRequestDate() {
            return requestDate;
        }

        public void setRequestDate(String requestDate) {
            this.requestDate = requestDate;
        }
        @SerializedName("expireDate")
        private String expireDate;

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }
        @SerializedName("promotionStatus")
        private String promotionStatus;

        public String getPromotionStatus() {
            return promotionStatus;
        }

        public void setPromotionStatus(String promotionStatus) {
            this.promotionStatus = promotionStatus;
        }
        @SerializedName("promotionAmount")
        private double promotionAmount;

        public double getPromotionAmount() {
            return promotionAmount;
        }

        public void setPromotionAmount(double promotionAmount) {
            this.promotionAmount = promotionAmount;
        }
        /**
         * Both lists start null and stay null when their keys are absent, so callers check before
         * iterating.
         */
        @SerializedName("lstPersons")
        private List<VJLstPerson> lstPersons = null;

        public List<VJLstPerson> getLstPersons() {
            return lstPersons;
        }

        public void setLstPersons(List<VJLstPerson> lstPersons) {
            this.lstPersons = lstPersons;
        }
        @SerializedName("lstFlights")
        private List<VJLstFlight> lstFlights = null;

        public List<VJLstFlight> getLstFlights() {
            return lstFlights;
        }

        public void setLstFlights(List<VJLstFlight> lstFlights) {
            this.lstFlights = lstFlights;
        }
        @SerializedName("bookDate")
        private String bookDate;

        public String getBookDate() {
            return bookDate;
        }

        public void setBookDate(String bookDate) {
            this.bookDate = bookDate;
        }
        /**
         * Read separately from promotionStatus and promotionAmount, and no check ties the three
         * together.
         */
        @SerializedName("promotionCode")
        private String promotionCode;

        public String getPromotionCode() {
            return promotionCode;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }

    }

}
