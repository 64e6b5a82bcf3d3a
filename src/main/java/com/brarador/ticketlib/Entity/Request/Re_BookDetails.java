/*
 * Request carrying one booking code, set by the constructor and written to JSON under the key
 * bookCode.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_BookDetails extends Re_FlightThamSoEntity{

    @Expose(deserialize = false)
    public String bookCode;

    public Re_BookDetails(String bookCode) {
        this.bookCode = bookCode;
    }
}
