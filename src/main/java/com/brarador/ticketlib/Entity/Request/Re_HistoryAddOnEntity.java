/*
 * Request body for one page of add-on history, identified by a long rq_id and an int page_index.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_HistoryAddOnEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    private long rq_id;
    @Expose(deserialize = false)
    private int page_index;

    public Re_HistoryAddOnEntity(long rq_id, int page_index) {
        this.rq_id = rq_id;
        this.page_index = page_index;
    }
}
