/*
 * Asks for one page of booking history; the page index is sent as a JSON string, not a number.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_BookHistory extends Re_FlightThamSoEntity{
    @Expose(deserialize = false)
    public String pageIndex;

    public Re_BookHistory(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
