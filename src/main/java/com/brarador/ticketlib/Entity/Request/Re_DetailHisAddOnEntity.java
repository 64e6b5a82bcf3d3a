/*
 * Pairs a numeric rq_id with a responseId string. The long rq_id is written as a JSON number,
 * whereas most sibling requests send rq_id as a string.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_DetailHisAddOnEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public long rq_id;

    @Expose(deserialize = false)
    public String responseId;

    public Re_DetailHisAddOnEntity(long rq_id,String responseId) {
        this.rq_id = rq_id;
        this.responseId = responseId;
    }
}
