package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

public class Re_HistoryAddOnEntity extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    private long rq_id;
    @JsonOptions(output = true, input = false)
    private int page_index;

    public Re_HistoryAddOnEntity(long rq_id, int page_index) {
        this.rq_id = rq_id;
        this.page_index = page_index;
    }
}
