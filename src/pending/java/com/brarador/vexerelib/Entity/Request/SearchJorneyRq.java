package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * Journey search; all three criteria are fixed when the object is built.
 */
public class SearchJorneyRq extends BaseRq {
    @oS(d = "fromPoint")
    @oO(d = true, e = false)

    public String fromPoint;
    @oS(d = "toPoint")
    @oO(d = true, e = false)

    public String toPoint;
    @oS(d = "departureDate")
    @oO(d = true, e = false)

    public String departureDate;

    /**
     * Any date formatting is up to the caller; the value is stored unchanged.
     */
    public SearchJorneyRq(String fromPoint,String toPoint,String departureDate){
        this.fromPoint =fromPoint;
        this.toPoint=toPoint;
        this.departureDate=departureDate;
    }
}
