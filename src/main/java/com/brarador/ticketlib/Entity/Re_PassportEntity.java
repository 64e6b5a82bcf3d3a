/*
 * Wraps the passport entries for a check-in request and adds request ids to the fields inherited
 * from Re_FlightThamSoEntity. All four of its own fields are serialization-only.
 */
package com.brarador.ticketlib.Entity;

import com.brarador.ticketlib.Entity.Request.Re_FlightThamSoEntity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_PassportEntity extends Re_FlightThamSoEntity {
    @Expose(deserialize = false)
    public long ckin_req_id;
    @Expose(deserialize = false)
    public long mb_checkin_id;
    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public ArrayList<PassportEntity> pax_passport;

    /**
     * pax_passport is the second argument but is declared last. The implicit super() leaves the
     * inherited fields as the parent's no-argument constructor sets them.
     */
    public Re_PassportEntity(long ckin_req_id, ArrayList<PassportEntity> pax_passport, long mb_checkin_id, String rq_id) {
        this.ckin_req_id = ckin_req_id;
        this.pax_passport = pax_passport;
        this.mb_checkin_id = mb_checkin_id;
        this.rq_id = rq_id;
    }
}
