package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

/**
 * Page index kept as a String.
 */
public class Re_BookHistory extends Re_FlightThamSoEntity{
    @JsonOptions(serialize = true,deserialize = false)
    public String pageIndex;

    public Re_BookHistory(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
