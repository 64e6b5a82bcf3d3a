package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * The only constructor requires the location id, so no no-argument instance exists.
 */
public class GetLocationRequest extends BaseRq {
    @oS(d = "id")
    @oO(d = true, e = false)

    public String id;
    public GetLocationRequest(String id){
        this.id=id;
    }
}
