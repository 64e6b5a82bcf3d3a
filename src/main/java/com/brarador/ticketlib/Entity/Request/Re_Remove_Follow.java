/*
 * Request body changing a followed flight by followID and an int status, with rq_id and the
 * inherited tETAG set from the constructor.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_Remove_Follow extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public long followID;
    @Expose(deserialize = false)
    public int status;

    public Re_Remove_Follow(String tETAG, String rq_id, long followID, int status) {

        this.tETAG=tETAG;
        this.rq_id=rq_id;
        this.followID=followID;
        this.status=status;
    }
}
