/*
 * Same shape as the airline agent request: four inherited fields plus a locally declared rq_id,
 * all set by the constructor. Plain Expose on rq_id lets Gson read it too.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_AirportEntity extends Re_FlightThamSoEntity {

    @Expose
    public String rq_id;

    public Re_AirportEntity(String serviceSessionId, String phone, String token, String tETAG,
                            String rq_id) {
        this.serviceSessionId = serviceSessionId;
        this.phone = phone;
        this.token = token;
        this.tETAG = tETAG;
        this.rq_id = rq_id;
    }
}
