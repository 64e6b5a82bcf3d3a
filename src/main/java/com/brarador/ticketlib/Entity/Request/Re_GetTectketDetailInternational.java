/*
 * Request body for the detail of an international fare, given departure and return ids plus sid.
 * The constructor also sets the inherited phone and ottToken, so no separate assignment is needed.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_GetTectketDetailInternational extends Re_FlightThamSoEntity {
    @Expose(deserialize = false)
    private String fDeptId ;
    @Expose(deserialize = false)
    private String fRetId;
    @Expose(deserialize = false)
    private String sid;

    public Re_GetTectketDetailInternational(String fDeptId, String fRetId, String sid, String phone, String ottToken) {
        this.fDeptId = fDeptId;
        this.fRetId = fRetId;
        this.sid = sid;
        this.phone=phone;
        this.ottToken=ottToken;
    }
}
