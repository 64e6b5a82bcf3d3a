/*
 * Request body for fare details by departure and return ids and classes plus sid. Two constructors
 * fill different subsets of the fields.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_GetTicketDetailEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    private String fDeptId ;
    @Expose(deserialize = false)
    private String fDeptClass;
    @Expose(deserialize = false)
    private String fRetId;
    @Expose(deserialize = false)
    private String  fRetClass;
    @Expose(deserialize = false)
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
