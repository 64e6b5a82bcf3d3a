/*
 * Groups several Re_ChangeEntity name changes under one rq_id and pnrRequestId, both strings; each
 * entry becomes a nested JSON object with its own passenger id and new values.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_FeeRenameEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public String rq_id;
    @Expose(deserialize = false)
    public String pnrRequestId;
    @Expose(deserialize = false)
    public ArrayList<Re_ChangeEntity> reqChangeNames;

    public Re_FeeRenameEntity(String rq_id, String pnrRequestId, ArrayList<Re_ChangeEntity> reqChangeNames) {
        this.rq_id = rq_id;
        this.pnrRequestId = pnrRequestId;
        this.reqChangeNames = reqChangeNames;
    }
}
