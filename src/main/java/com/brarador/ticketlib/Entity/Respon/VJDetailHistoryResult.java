/*
 * Holds the detail of one booking-history entry read from JSON by Gson. It is a ResponseEntity
 * typed with the inner DataDetailHis, which carries the PNR code, booking and payment amounts,
 * status strings, dates, passenger and seat lists and up to three flight segments. The getters and
 * setters only store and return field values: they do no validation or conversion, so dates stay
 * raw strings and amounts stay the doubles the JSON held.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.VJAncillarySeat;
import com.brarador.ticketlib.Entity.VJDepartureFlight;
import com.brarador.ticketlib.Entity.VJMapChangeNameEntity;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper whose payload is the inner DataDetailHis. Each field is filled from the JSON
 * key named in its SerializedName annotation, not from the Java field name.
 */
public class VJDetailHistoryResult extends ResponseEntity<VJDetailHistoryResult.DataDetailHis> {
    /**
     * Declared as a non-static inner class, so an instance built in Java code needs an enclosing
     * VJDetailHistoryResult, for example outer.new DataDetailHis().
     */
    public class DataDetailHis{
        @SerializedName("mapChangeNames")
        private ArrayList<VJMapChangeNameEntity> mapChangeNames;
        @SerializedName("pnrCode")
        private String pnrCode;
        /**
         * responseDate, bookDate, reqDate and expireDate are kept exactly as the strings the JSON
         * carried; nothing here checks or parses their format.
         */
        @SerializedName("response_date")
        private String responseDate;
        /**
         * Primitive fields such as rpId, amount, promoAmount, bookAmount and bookPromo cannot be
         * null, so a missing key reads as 0, the same as a real zero.
         */
        @SerializedName("rp_id")
        private int rpId;
        @SerializedName("book_date")
        private String bookDate;
        @SerializedName("pay_code")
        private String payCode;
        @SerializedName("amount")
        private double amount;
        @SerializedName("status")
        private String status;
        @SerializedName("req_date")
        private String reqDate;
        @SerializedName("expire_date")
        private String expireDate;
        @SerializedName("promo_amount")
        private double promoAmount;
        @SerializedName("passengers")
        private List<VJPassenger> passengers = null;
        @SerializedName("bookAmount")
        private double bookAmount;
        @SerializedName("bookPromo")
        private double bookPromo;
        @SerializedName("bookStatus")
        private String bookStatus;

        @SerializedName("ancillarySeats")
        private List<VJAncillarySeat> ancillarySeats = null;
        /**
         * departureFlights, returnFlights and newFlight all use VJDepartureFlight, so the three
         * segments share one shape and differ only by which field holds them; each is null when
         * its key is absent.
         */
        @SerializedName("departureFlights")
        private VJDepartureFlight departureFlights;
        @SerializedName("returnFlights")
        private VJDepartureFlight returnFlights;
        @SerializedName("newFlight")
        private VJDepartureFlight newFlight;
        /**
         * Like passengers, oldPassengers stays null when the JSON has no such key.
         */
        @SerializedName("oldPassengers")
        private List<VJPassenger> oldPassengers = null;

        public String getPnrCode() {
            return pnrCode;
        }

        public void setPnrCode(String pnrCode) {
            this.pnrCode = pnrCode;
        }

        public ArrayList<VJMapChangeNameEntity> getMapChangeNames() {
            return mapChangeNames;
        }

        public void setMapChangeNames(ArrayList<VJMapChangeNameEntity> mapChangeNames) {
            this.mapChangeNames = mapChangeNames;
        }

        public String getResponseDate() {
            return responseDate;
        }

        public void setResponseDate(String responseDate) {
            this.responseDate = responseDate;
        }

        public int getRpId() {
            return rpId;
        }

        public String getBookDate() {
            return bookDate;
        }

        public void setBookDate(String bookDate) {
            this.bookDate = bookDate;
        }

        public void setRpId(int rpId) {
            this.rpId = rpId;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReqDate() {
            return reqDate;
        }

        public void setReqDate(String reqDate) {
            this.reqDate = reqDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public double getPromoAmount() {
            return promoAmount;
        }

        /**
         * This int overload and the double one further down both assign promoAmount; an int
         * argument such as 5 selects this one and is widened to 5.0, so both calls store the same
         * value.
         */
        public void setPromoAmount(int promoAmount) {
            this.promoAmount = promoAmount;
        }

        public List<VJPassenger> getPassengers() {
            return passengers;
        }

        public void setPassengers(List<VJPassenger> passengers) {
            this.passengers = passengers;
        }

        public double getBookAmount() {
            return bookAmount;
        }

        /**
         * The int overload widens its argument to double, just as setBookAmount(double) would
         * store it.
         */
        public void setBookAmount(int bookAmount) {
            this.bookAmount = bookAmount;
        }

        public double getBookPromo() {
            return bookPromo;
        }

        public void setBookPromo(double bookPromo) {
            this.bookPromo = bookPromo;
        }

        public String getBookStatus() {
            return bookStatus;
        }

        public void setBookStatus(String bookStatus) {
            this.bookStatus = bookStatus;
        }

        public List<VJAncillarySeat> getAncillarySeats() {
            return ancillarySeats;
        }

        public void setAncillarySeats(List<VJAncillarySeat> ancillarySeats) {
            this.ancillarySeats = ancillarySeats;
        }

        /**
         * Chosen for double arguments such as 12.5, which the int overload could not take without
         * a cast that drops the fraction.
         */
        public void setPromoAmount(double promoAmount) {
            this.promoAmount = promoAmount;
        }

        public void setBookAmount(double bookAmount) {
            this.bookAmount = bookAmount;
        }

        public VJDepartureFlight getDepartureFlights() {
            return departureFlights;
        }

        public void setDepartureFlights(VJDepartureFlight departureFlights) {
            this.departureFlights = departureFlights;
        }

        public VJDepartureFlight getReturnFlights() {
            return returnFlights;
        }

        public void setReturnFlights(VJDepartureFlight returnFlights) {
            this.returnFlights = returnFlights;
        }

        public VJDepartureFlight getNewFlight() {
            return newFlight;
        }

        public void setNewFlight(VJDepartureFlight newFlight) {
            this.newFlight = newFlight;
        }

        public List<VJPassenger> getOldPassengers() {
            return oldPassengers;
        }

        public void setOldPassengers(List<VJPassenger> oldPassengers) {
            this.oldPassengers = oldPassengers;
        }
    }
}
