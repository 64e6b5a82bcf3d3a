/*
 * Packs two numeric identifiers and one text identifier into a request object. The constructor
 * sets all three, and Gson only writes them out, never reads them back.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class GetBroadingPassRq extends Re_FlightThamSoEntity{

    @Expose(deserialize = false)
    public long ckin_req_id;
    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public long mb_checkin_id;


    public GetBroadingPassRq(long ckin_req_id,String rq_id,long mb_checkin_id) {
        this.ckin_req_id = ckin_req_id;
        this.rq_id = rq_id;
        this.mb_checkin_id = mb_checkin_id;
    }
}
