package com.brarador.ticketlib.Entity;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Check-in result for one passenger on one flight. Error details arrive in err_code and err_desc
 * next to the normal fields.
 */
public class CheckinFlyEntity {


    @Exposed
    @JsonField(name = "original")
    public String original;

    @Exposed
    @JsonField(name = "bar_code")
    public String barCode;

    /**
     * The JSON key is spelled "broading_pass" and must stay exactly that way, or the value will
     * not bind.
     */
    @Exposed
    @JsonField(name = "broading_pass")
    public String broadingPass;

    @Exposed
    @JsonField(name = "ckin_req_id")
    public int ckinReqId;

    @Exposed
    @JsonField(name = "flight_id")
    public int flightId;

    @Exposed
    @JsonField(name = "pax_id")
    public int paxId;

    @Exposed
    @JsonField(name = "sab_checked_in")
    public boolean sabCheckedIn;

    @Exposed
    @JsonField(name = "seat_value")
    public String seatValue;

    @Exposed
    @JsonField(name = "status")
    public String status;
    @Exposed
    @JsonField(name = "destination")
    public String destination;

    @Exposed
    @JsonField(name = "err_code")
    public String errCode;
    @Exposed
    @JsonField(name = "err_desc")
    public String errDesc;

}
