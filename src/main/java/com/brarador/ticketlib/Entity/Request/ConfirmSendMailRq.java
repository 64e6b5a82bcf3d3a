/*
 * Holds a request that names an output format, a customer email and a list of passenger ids. The
 * constructor copies all six values into fields that Gson writes but skips when parsing.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class ConfirmSendMailRq extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public long ckin_req_id;
    @Expose(deserialize = false)
    public String format;
    @Expose(deserialize = false)
    public String customer_email;
    /**
     * Passenger ids are boxed Long values, serialized as a JSON array of numbers; a null list is
     * left out under Gson's default settings.
     */
    @Expose(deserialize = false)
    public ArrayList<Long> listPax;
    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public long mb_checkin_id;

    public ConfirmSendMailRq(long ckin_req_id, String format, String customer_email, ArrayList<Long> listPax,
        String rq_id, long mb_checkin_id) {
        this.ckin_req_id = ckin_req_id;
        this.format = format;
        this.customer_email = customer_email;
        this.listPax = listPax;
        this.rq_id = rq_id;
        this.mb_checkin_id = mb_checkin_id;
    }
}
