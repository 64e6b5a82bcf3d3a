package com.brarador.ticketlib.Entity.Request;

import app.ui.JsonField;
import app.JsonOptions;

public class Re_GetInfoPnrEntiy extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    @JsonField(name = "rq_id")
    public long rq_id;
    @JsonOptions(output = true, input = false)
    @JsonField(name = "pnrCode")
    public String pnrCode;
    @JsonOptions(output = true, input = false)
    @JsonField(name = "serviceType")
    public String serviceType;
    @JsonOptions(output = true, input = false)
    @JsonField(name = "contactEmail")
    public String contactEmail;
    @JsonOptions(output = true, input = false)
    @JsonField(name = "contactMobile")
    public String contactMobile;
    @JsonOptions(output = true, input = false)
    @JsonField(name = "airlineCode")
    public String airlineCode;

    public Re_GetInfoPnrEntiy( ) {
    }
    public Re_GetInfoPnrEntiy(long rq_id, String pnrCode, String serviceType, String contactEmail, String contactMobile) {
        this.rq_id = rq_id;
        this.pnrCode = pnrCode;
        this.serviceType = serviceType;
        this.contactEmail = contactEmail;
        this.contactMobile = contactMobile;
    }
}
