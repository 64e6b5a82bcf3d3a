/*
 * Request body holding only rq_id plus the inherited tETAG, which is set from the constructor's
 * first argument.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_GetcountryEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public String rq_id;

    public Re_GetcountryEntity(String tETAG, String rq_id) {
        this.tETAG = tETAG;;
        this.rq_id = rq_id;;
    }

}
