package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_GetTicketDetailEntity extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    private String fDeptId ;
    @JsonOptions(output = true, input = false)
    private String fDeptClass;
    @JsonOptions(output = true, input = false)
    private String fRetId;
    @JsonOptions(output = true, input = false)
    private String  fRetClass;
    @JsonOptions(output = true, input = false)
    private String sid;

    public Re_GetTicketDetailEntity(String fDeptId, String fDeptClass, String fRetId, String fRetClass, String sid) {
        this.fDeptId = fDeptId;
        this.fDeptClass = fDeptClass;
        this.fRetId = fRetId;
        this.fRetClass = fRetClass;
        this.sid = sid;
    }public Re_GetTicketDetailEntity(String ottToken,String phone, String fDeptId, String fRetId, String sid,String tETAG) {
        this.ottToken = ottToken;
        this.phone = phone;
        this.fDeptId = fDeptId;

        this.fRetId = fRetId;


        this.sid = sid;
    }



}
