/*
 * Request body updating frequent-flyer accounts for a check-in, made of two long check-in ids,
 * rq_id and a list of UpdateFFPEntity in ffps. Gson serializes that nested list item by item,
 * including each item's own @Expose fields.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class UpdateFFPInfoRq extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public long ckin_req_id;
    @Expose(deserialize = false)
    public ArrayList<UpdateFFPEntity> ffps;
    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public long mb_checkin_id;

    public UpdateFFPInfoRq(long ckin_req_id, ArrayList<UpdateFFPEntity> ffps, String rq_id, long mb_checkin_id) {
        this.ckin_req_id = ckin_req_id;
        this.ffps = ffps;
        this.rq_id = rq_id;
        this.mb_checkin_id = mb_checkin_id;
    }
}
