/*
 * Carries the seat-map payload for a booking request: the inner DataSeat holds the pnrRequestId, a
 * list of CabinVJ cabins, the response date and a changeSeatNote string, each filled by Gson from
 * its key.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.CabinVJ;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VJListSeatResult extends ResponseEntity<VJListSeatResult.DataSeat> {
    public class DataSeat {
        /**
         * Stored as an int, so an id above 2147483647 cannot be held here, unlike the long field
         * in VJListFlight and VJPnrResult.
         */
        @SerializedName("pnrRequestId")
        private int pnrRequestId;
        /**
         * cabins is null when absent, and changeSeatNote is likewise null rather than an empty
         * string.
         */
        @SerializedName("cabins")
        private List<CabinVJ> cabins = null;
        @SerializedName("response_date")
        private String responseDate;
        @SerializedName("changeSeatNote")
        private String changeSeatNote;

        public int getPnrRequestId() {
            return pnrRequestId;
        }

        public void setPnrRequestId(int pnrRequestId) {
            this.pnrRequestId = pnrRequestId;
        }

        public List<CabinVJ> getCabins() {
            return cabins;
        }

        public void setCabins(List<CabinVJ> cabins) {
            this.cabins = cabins;
        }

        public String getResponseDate() {
            return responseDate;
        }

        public void setResponseDate(String responseDate) {
            this.responseDate = responseDate;
        }

        public String getChangeSeatNote() {
            return changeSeatNote;
        }

        public void setChangeSeatNote(String changeSeatNote) {
            this.changeSeatNote = changeSeatNote;
        }
    }
}
