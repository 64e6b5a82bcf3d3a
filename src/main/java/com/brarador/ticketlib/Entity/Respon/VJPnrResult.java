/*
 * Holds the full state of one booking as returned in JSON. The inner DataPnr groups the request
 * and booking ids, the PNR code, contact, passengers, flights, selected seats and purchased
 * ancillaries. It also holds the boolean flags allowBuyAncillary, allowSplitBooking and promo, an
 * AllowService object and a FlightConstants.ChangeType value. Gson fills each field from its
 * SerializedName key, and the accessors read or overwrite fields directly, with no checks.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.AllowService;
import com.brarador.ticketlib.Entity.VJAncillaryPurchase;
import com.brarador.ticketlib.Entity.VJAncillarySeat;
import com.brarador.ticketlib.Entity.VJContact;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.List;

import app.ui.FlightConstants;
import com.google.gson.annotations.SerializedName;

public class VJPnrResult extends ResponseEntity<VJPnrResult.DataPnr> {
    /**
     * Declared as a non-static inner class, so creating one in Java code needs an enclosing
     * VJPnrResult instance.
     */
    public class DataPnr {
        /**
         * pnrRequestId and bookingId are separate long ids; each reads 0 when its key is missing
         * from the JSON.
         */
        @SerializedName("pnrRequestId")
        private long pnrRequestId;
        @SerializedName("pnrCode")
        private String pnrCode;
        @SerializedName("contact")
        private VJContact contact;
        /**
         * Each list field here starts null and stays null when its key is missing, so test for
         * null before looping over seats, purchases, passengers or flights.
         */
        @SerializedName("seatSelections")
        private List<VJAncillarySeat> seatSelections = null;
        @SerializedName("ancillaryPurchases")
        private List<VJAncillaryPurchase> ancillaryPurchases = null;
        @SerializedName("passengers")
        private List<VJPassenger> passengers = null;
        @SerializedName("flights")
        private List<VJFlight> flights = null;
        @SerializedName("response_date")
        private String responseDate;
        /**
         * The three boolean flags are primitives, so a response lacking allowBuyAncillary,
         * allowSplitBooking or promo reads as false, the same as an explicit false.
         */
        @SerializedName("allowBuyAncillary")
        private boolean allowBuyAncillary;
        @SerializedName("bookingId")
        private long bookingId;
        /**
         * allowService is an object rather than a flag, so it is null, not false, when absent.
         */
        @SerializedName("allowService")
        private AllowService allowService;
        @SerializedName("allowSplitBooking")
        private boolean allowSplitBooking;
        @SerializedName("promo")
        private boolean promo;
        /**
         * Read into FlightConstants.ChangeType by whatever Gson applies to that type; it stays
         * null when the key is absent.
         */
        @SerializedName("type")
        private FlightConstants.ChangeType type;

        public FlightConstants.ChangeType getType() {
            return type;
        }

        public void setType(FlightConstants.ChangeType type) {
            this.type = type;
        }

        /**
         * Uses the get prefix where isPromo and isAllowBuyAncillary use is, so callers must use
         * this exact name.
         */
        public boolean getAllowSplitBooking() {
            return allowSplitBooking;
        }

        public void setAllowSplitBooking(boolean allowSplitBooking) {
            this.allowSplitBooking = allowSplitBooking;
        }

        public boolean isPromo() {
            return promo;
        }

        public void setPromo(boolean promo) {
            this.promo = promo;
        }

        public VJContact getContact() {
            return contact;
        }

        public void setContact(VJContact contact) {
            this.contact = contact;
        }

        public String getPnrCode() {
            return pnrCode;
        }

        public void setPnrCode(String pnrCode) {
            this.pnrCode = pnrCode;
        }

        public long getPnrRequestId() {
            return pnrRequestId;
        }

        /**
         * Takes an int though the field is a long, so through this setter only values from
         * -2147483648 to 2147483647 can be stored; a larger id such as 3000000000 can come only
         * from deserialization, which writes the field directly.
         */
        public void setPnrRequestId(int pnrRequestId) {
            this.pnrRequestId = pnrRequestId;
        }

        public List<VJAncillarySeat> getSeatSelections() {
            return seatSelections;
        }

        public void setSeatSelections(List<VJAncillarySeat> seatSelections) {
            this.seatSelections = seatSelections;
        }

        public List<VJAncillaryPurchase> getAncillaryPurchases() {
            return ancillaryPurchases;
        }

        public void setAncillaryPurchases(List<VJAncillaryPurchase> ancillaryPurchases) {
            this.ancillaryPurchases = ancillaryPurchases;
        }

        public List<VJPassenger> getPassengers() {
            return passengers;
        }

        public void setPassengers(List<VJPassenger> passengers) {
            this.passengers = passengers;
        }

        public List<VJFlight> getFlights() {
            return flights;
        }

        public void setFlights(List<VJFlight> flights) {
            this.flights = flights;
        }

        public String getResponseDate() {
            return responseDate;
        }

        public void setResponseDate(String responseDate) {
            this.responseDate = responseDate;
        }

        public boolean isAllowBuyAncillary() {
            return allowBuyAncillary;
        }

        public void setAllowBuyAncillary(boolean allowBuyAncillary) {
            this.allowBuyAncillary = allowBuyAncillary;
        }

        public long getBookingId() {
            return bookingId;
        }

        public void setBookingId(long bookingId) {
            this.bookingId = bookingId;
        }

        public AllowService getAllowService() {
            return allowService;
        }

        public void setAllowService(AllowService allowService) {
            this.allowService = allowService;
        }
    }
}
