/*
 * Builds a request in which only rq_id is declared here, while serviceSessionId, phone, token and
 * tETAG live in the parent class; the constructor fills all five.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_AirlineAgentEntity extends Re_FlightThamSoEntity {


    @Expose
    public String rq_id;

    public Re_AirlineAgentEntity(String serviceSessionId, String phone, String token, String tETAG,
                                 String rq_id) {
        this.serviceSessionId = serviceSessionId;
        this.phone = phone;
        this.token = token;
        this.tETAG = tETAG;
        this.rq_id = rq_id;

    }
}
