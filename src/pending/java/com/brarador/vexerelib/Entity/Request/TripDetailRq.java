package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

public class TripDetailRq extends BaseRq {
    @oS(d = "dataId")
    @oO(d = true, e = false)

    public String dataId;
    /**
     * The only constructor requires dataId, so every instance names a trip.
     */
    public TripDetailRq(String dataId){
        this.dataId = dataId;
    }
}
