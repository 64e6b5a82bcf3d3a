package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_GetTectketDetailInternational extends Re_FlightThamSoEntity {
    @JsonOptions(output = true, input = false)
    private String fDeptId ;
    @JsonOptions(output = true, input = false)
    private String fRetId;
    @JsonOptions(output = true, input = false)
    private String sid;

    public Re_GetTectketDetailInternational(String fDeptId, String fRetId, String sid, String phone, String ottToken) {
        this.fDeptId = fDeptId;
        this.fRetId = fRetId;
        this.sid = sid;
        this.phone=phone;
        this.ottToken=ottToken;
    }
}
