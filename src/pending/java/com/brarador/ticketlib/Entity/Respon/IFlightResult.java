package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.IFlight;

import java.util.List;

import app.ui.JsonField;

/**
 * Flight search result; the payload is the inner IDataFlight, keyed by sid.
 */
public class IFlightResult  extends ResponseEntity<IFlightResult.IDataFlight>{
    public class IDataFlight{
        @JsonField(d ="sid")
        private String sid;
        @JsonField(d ="orderBy")
        private int orderBy;
        /**
         * Starts as null and stays null when the response has no flights key, so callers must
         * null-check.
         */
        @JsonField(d ="flights")
        private List<IFlight> flights = null;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public List<IFlight> getFlights() {
            return flights;
        }

        public void setFlights(List<IFlight> flights) {
            this.flights = flights;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

    }
}
