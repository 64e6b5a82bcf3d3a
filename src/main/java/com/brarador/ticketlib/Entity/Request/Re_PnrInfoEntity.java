/*
 * Request body locating a booking for check-in by booking code, airline, origin, passenger names,
 * email, departure date, ticket number and frequent-flyer number, plus an int check-in type. It
 * also sets the inherited tETAG.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_PnrInfoEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public String book_code;
    @Expose(deserialize = false)
    public String airline_code;
    @Expose(deserialize = false)
    public String original;
    @Expose(deserialize = false)
    public String last_name;
    @Expose(deserialize = false)
    public String first_name;
    @Expose(deserialize = false)
    public String email;
    @Expose(deserialize = false)
    public String depart_date;
    @Expose(deserialize = false)
    public String ticket_no;
    @Expose(deserialize = false)
    public String ffp_number;
    @Expose(deserialize = false)
    public int ckin_type;

    /**
     * Parameters follow the field order, with last_name before first_name. Both are Strings, so
     * swapping them at a call site still compiles without complaint.
     */
    public Re_PnrInfoEntity(String tETAG, String rq_id, String book_code, String airline_code, String original, String last_name, String first_name, String email, String depart_date, String ticket_no, String ffp_number, int ckin_type) {
        this.tETAG = tETAG;
        this.rq_id = rq_id;
        this.book_code = book_code;
        this.airline_code = airline_code;
        this.original = original;
        this.last_name = last_name;
        this.first_name = first_name;
        this.email = email;
        this.depart_date = depart_date;
        this.ticket_no = ticket_no;
        this.ffp_number = ffp_number;
        this.ckin_type = ckin_type;
    }
}
