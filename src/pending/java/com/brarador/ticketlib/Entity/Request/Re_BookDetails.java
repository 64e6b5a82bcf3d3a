package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

/**
 * Request for one booking's details by code.
 */
public class Re_BookDetails extends Re_FlightThamSoEntity{

    @JsonOptions(serialize = true,deserialize = false)
    public String bookCode;

    public Re_BookDetails(String bookCode) {
        this.bookCode = bookCode;
    }
}
