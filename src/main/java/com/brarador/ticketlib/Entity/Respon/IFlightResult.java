/*
 * Binds the ResponseEntity data slot to IDataFlight, which Gson fills with a sid string, an
 * orderBy int and a list of IFlight items. Each accessor reads or replaces one field as stored.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.IFlight;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class IFlightResult  extends ResponseEntity<IFlightResult.IDataFlight>{
    public class IDataFlight{
        @SerializedName("sid")
        private String sid;
        @SerializedName("orderBy")
        private int orderBy;
        @SerializedName("flights")
        private List<IFlight> flights = null;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this object. It is null
         * when the flights key is absent.
         */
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
