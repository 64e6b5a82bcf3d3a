/*
 * Wraps seat selections as a list of Re_SeatItemEntity under one rq_id and pnrRequestId. The
 * constructor assigns all three, and Gson writes them but never reads them.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_ConfirmSeatEntity extends Re_FlightThamSoEntity{

    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public long pnrRequestId;
    @Expose(deserialize = false)
    public ArrayList<Re_SeatItemEntity> changeSeatReqDetails;

    public Re_ConfirmSeatEntity(String rq_id,long pnrRequestId,ArrayList<Re_SeatItemEntity> changeSeatReqDetails) {
        this.rq_id = rq_id;
        this.pnrRequestId = pnrRequestId;
        this.changeSeatReqDetails = changeSeatReqDetails;
    }
}
