/*
 * Holds a seat-selection check-in request on top of Re_FlightThamSoEntity: the constructor sets
 * the request id, the check-in id and a list of per-flight entries, and each entry holds a
 * flight_id and the seats asked for by ticket number.
 */
package com.brarador.ticketlib.Entity;

import com.brarador.ticketlib.Entity.Request.Re_FlightThamSoEntity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class CheckinChooseSeatRq extends Re_FlightThamSoEntity {

    /**
     * With a Gson built to honor Expose, deserialize = false means these fields are written out
     * but never read back from JSON.
     */
    @Expose(deserialize = false)
    public ArrayList<LstSeatRqEntity> listReqSeat;
    @Expose(deserialize = false)
    public String ckin_req_id;

    @Expose(deserialize = false)
    public long mb_checkin_id;

    public CheckinChooseSeatRq(String ckin_req_id, long mb_checkin_id, ArrayList<LstSeatRqEntity> listReqSeat) {
        this.ckin_req_id = ckin_req_id;
        this.listReqSeat = listReqSeat;
        this.mb_checkin_id = mb_checkin_id;
    }

    public static class LstSeatRqEntity {
        @Expose(deserialize = false)
        public int flight_id;
        @Expose(deserialize = false)
        public ArrayList<SeatRqEntity> seats;

    }

    public static class SeatRqEntity {
        /**
         * STT and pax_index carry no Expose mark, so they do not follow the serialize-only rule
         * used by the other fields.
         */
        public int STT;
        public long pax_index;
        @Expose(deserialize = false)
        public String ticket_no;
        @Expose(deserialize = false)
        public String seat_id;

        /**
         * Leaves STT and pax_index at 0 unless the caller assigns them afterwards.
         */
        public SeatRqEntity(String ticket_no, String seat_id) {
            this.ticket_no = ticket_no;
            this.seat_id = seat_id;
        }

        public SeatRqEntity() {
        }
    }


}
