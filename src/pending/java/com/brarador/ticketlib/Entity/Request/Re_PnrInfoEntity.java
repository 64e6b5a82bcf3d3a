package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_PnrInfoEntity extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    public String rq_id;
    @JsonOptions(output = true, input = false)
    public String book_code;
    @JsonOptions(output = true, input = false)
    public String airline_code;
    @JsonOptions(output = true, input = false)
    public String original;
    @JsonOptions(output = true, input = false)
    public String last_name;
    @JsonOptions(output = true, input = false)
    public String first_name;
    @JsonOptions(output = true, input = false)
    public String email;
    @JsonOptions(output = true, input = false)
    public String depart_date;
    @JsonOptions(output = true, input = false)
    public String ticket_no;
    @JsonOptions(output = true, input = false)
    public String ffp_number;
    @JsonOptions(output = true, input = false)
    public int ckin_type;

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
