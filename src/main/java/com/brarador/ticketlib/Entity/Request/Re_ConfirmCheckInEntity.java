/*
 * Carries the identifiers and passenger id list for a check-in confirmation, with the same fields
 * as the mail request minus format and customer_email.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_ConfirmCheckInEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public long ckin_req_id;

    @Expose(deserialize = false)
    public long mb_checkin_id;

    /**
     * Passenger ids serialize as a JSON array of numbers: an empty list gives [] while null drops
     * the key.
     */
    @Expose(deserialize = false)
    public ArrayList<Long> listPax;

    @Expose(deserialize = false)
    public String rq_id;

    public Re_ConfirmCheckInEntity(long ckin_req_id, long mb_checkin_id, ArrayList<Long> listPax, String rq_id) {
        this.ckin_req_id = ckin_req_id;
        this.listPax = listPax;
        this.mb_checkin_id = mb_checkin_id;
        this.rq_id = rq_id;
    }
}
